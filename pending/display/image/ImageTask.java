/*
 * Packs several unrelated jobs into one class by storing three untyped Object fields plus an int
 * kind. Each constructor decides what source, target and context hold and which kind is recorded.
 * Callers may invoke only the methods that match the constructor used, because every method casts
 * the fields back to the types that constructor stored, and a mismatch throws ClassCastException.
 * decodeBitmap and getImageType branch on kind: 2 reads a ByteBuffer, 3 reads a marked stream, and
 * anything else reads a file descriptor. transcode, wrapWithExecutor, subscribe and getType ignore
 * kind.
 */
package display.image;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.ParcelFileDescriptor;

import androidx.recyclerview.widget.DiffUtil;

import bitmaps.DeviceBlocklist;
import bitmaps.HardwareBitmapPolicy;
import bitmaps.SystemMonitor;

import com.bumptech.glide.load.ImageHeaderParser$ImageType;
import com.bumptech.glide.load.data.n_2;
import com.bumptech.glide.load.resource.gif.GifDrawable;

import common.HeaderParserUtils;

import decode.BitmapHolder;
import decode.BufferedImageStream;

import format.FormatEntry;

import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

import java.io.FileInputStream;
import java.io.IOException;
import java.lang.reflect.Type;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;

import kotlin.jvm.internal.Intrinsics;

import load.AppStore;
import load.HeaderParser;

import loader.LoaderCore;

import logging.InjectionLogger;

import net.CallWrapper;
import net.LoadRequest;
import net.NetCall;

import params.InjectionParameters;

import pool.BitmapRecycler;
import pool.ByteArrayPool;

import resource.ResourceHolder;

import scope.InjectionScope;

import serial.Serializer;

import snow.player.audio.MusicItem;

import store.AppDataStore;

import stream.ByteBufferInputStream;

import transcode.Transcoder;

import util.BufferUtils;
import util.MarkedInputStream;

/**
 * 按 kind 区分用途的多功能类：解码位图并识别图片类型、转码 Drawable 资源、
 * 为调用包装执行器，以及为音乐条目解析播放地址。
 */
final public class ImageTask implements Transcoder, CallWrapper, SingleOnSubscribe {

    /**
     * What this holds depends on the constructor: a HardwareBitmapPolicy for kind 0, the
     * FormatEntry list for kind 1, parsers for kind 3, a descriptor wrapper for kind 4, the diff
     * callback for kind 6, extras for kind 8 and a HashMap for kind 9.
     */
    public final Object context;
    public final Object source;
    public final Object target;

    /**
     * Set by every constructor; only decodeBitmap and getImageType read it.
     */
    public int kind;

    public ImageTask(LoaderCore targetConvert, SystemMonitor orientationConvert) {
        kind = 0;
        source = targetConvert;
        target = orientationConvert;

        // Below O, or on a blocked device, the policy gets false; exactly O or O_MR1 use the
        // no-argument policy; any later SDK passes true. For example, SDK 29 on an unblocked
        // device yields new HardwareBitmapPolicy(true).
        int sdkInt = Build.VERSION.SDK_INT;
        if (sdkInt >= Build.VERSION_CODES.O) {
            if (DeviceBlocklist.blocked) {
                this.context = new HardwareBitmapPolicy(false);
                return;
            }
            boolean preferSystemImageDecoderEnabled = (sdkInt == Build.VERSION_CODES.O) || (sdkInt == Build.VERSION_CODES.O_MR1);
            this.context = preferSystemImageDecoderEnabled ? new HardwareBitmapPolicy() : new HardwareBitmapPolicy(true);
        } else {
            this.context = new HardwareBitmapPolicy(false);
        }
    }

    public ImageTask(final List list) {
        kind = 1;
        this.context = list;
        // Both lists are pre-sized and filled in one pass, so index i of source and of target come
        // from the same entry. An empty input gives two empty lists.
        this.source = new ArrayList<>(list.size());
        this.target = new ArrayList<>(list.size());
        for (int i = 0; i < list.size(); ++i) {
            ((List) this.source).add(((FormatEntry) list.get(i)).key.create());
            final Serializer souSerializer = ((FormatEntry) list.get(i)).value;
            ((List) this.target).add(souSerializer.create());
        }
    }

    public ImageTask(ByteArrayPool byteArrayPool, MarkedInputStream inputStream, List parsers) {
        kind = 3;
        // The pool is checked before the parsers, so a call with both null reports the pool. The
        // input stream itself is not checked.
        if (byteArrayPool == null) {
            throw new NullPointerException("Argument must not be null");
        } else {
            this.target = byteArrayPool;
            if (parsers == null) {
                throw new NullPointerException("Argument must not be null");
            } else {
                this.context = parsers;
                // Kind 3 stores the pool in target and the parsers in context, the reverse of kind
                // 4, so getImageType reads them from different fields per kind.
                this.source = new n_2(inputStream, byteArrayPool);
            }
        }
    }

    public ImageTask(Executor executor, DiffUtil.ItemCallback diffCallback) {
        kind = 6;
        // Only the callback is required. A null executor is allowed and makes wrapWithExecutor
        // return calls unwrapped.
        Intrinsics.checkNotNullParameter(diffCallback, "diffCallback");
        this.source = null;
        this.target = executor;
        this.context = diffCallback;
    }

    /**
     * This constructor takes kind first and then source, target, context; the next one takes
     * context, source, target and then kind. Swapping the two silently stores values in the wrong
     * fields.
     */
    public ImageTask(int kind, Object logger, Object scope, Object context) {
        this.kind = kind;
        this.source = logger;
        this.target = scope;
        this.context = context;
    }

    public ImageTask(Object context, Object source, Object target, int kind) {
        this.kind = kind;
        this.context = context;
        this.source = source;
        this.target = target;
    }

    public ImageTask(InjectionLogger logger, InjectionScope scope) {
        // Extras default to null, which the kind 8 constructor accepts.
        this(logger, scope, null);
    }

    public ImageTask(InjectionLogger logger, InjectionScope scope, InjectionParameters extras) {
        kind = 8;
        Intrinsics.checkNotNullParameter(logger, "logger");
        Intrinsics.checkNotNullParameter(scope, "scope");
        this.source = logger;
        this.target = scope;
        this.context = extras;
    }

    public ImageTask(AppDataStore koin) {
        kind = 9;
        Intrinsics.checkNotNullParameter(koin, "_koin");
        this.source = koin;
        // target gets a ConcurrentHashMap while context gets a plain HashMap, so only target
        // tolerates concurrent updates.
        this.target = new ConcurrentHashMap();
        this.context = new HashMap();
    }

    /**
     * Kind 4 puts the pool in source, the parsers in target and the descriptor wrapper in context.
     * decodeBitmap and getImageType reach this layout through their default branch.
     */
    public ImageTask(ParcelFileDescriptor parcelFileDescriptor, List parsers, ByteArrayPool byteArrayPool) {
        kind = 4;
        if (byteArrayPool == null) {
            throw new NullPointerException("Argument must not be null");
        } else {
            this.source = byteArrayPool;
            if (parsers == null) {
                throw new NullPointerException("Argument must not be null");
            } else {
                this.target = parsers;
                this.context = new n_2(parcelFileDescriptor);
            }
        }
    }

    @Override
    final public Type getType() {
        // Valid only when source was given a Type; for other layouts this throws
        // ClassCastException.
        return (Type) this.source;
    }

    @Override
    final public Object wrapWithExecutor(NetCall tExeRequest) {
        Executor executor = (Executor) this.target;
        // A null executor, possible with the kind 6 constructor, returns the call unchanged
        // instead of wrapping it.
        return executor != null ? new LoadRequest(executor, tExeRequest) : tExeRequest;
    }

    @Override
    final public void subscribe(SingleEmitter e) {
        // Expects source to hold a MusicItem. The string in its e field is parsed into a Uri and
        // emitted once.
        MusicItem musicItem = (MusicItem) this.source;

        try {
            e.onSuccess(Uri.parse(musicItem.e));
        } catch (Exception err) {
            // A parse failure is sent only while the emitter is not disposed, so a subscriber that
            // has gone away gets no error.
            if (!e.isDisposed()) {
                e.onError(err);
            }
        }
    }

    @Override
    public final ResourceHolder transcode(ResourceHolder toTranscode, AppStore options) {
        // Fields are read as the pool in source, the bitmap transcoder in target and the GIF
        // transcoder in context.
        Drawable drawable = (Drawable) toTranscode.get();
        BitmapRecycler bitmapPool = (BitmapRecycler) this.source;
        Transcoder bitmapDrawableTranscoder = (Transcoder) this.target;
        Transcoder gifTranscoder = (Transcoder) this.context;

        // A BitmapDrawable's bitmap is rewrapped with the pool and passed to the target
        // transcoder. A GifDrawable keeps its original holder. Any other drawable yields null.
        if (drawable instanceof BitmapDrawable) {
            ResourceHolder bitmapResource = BitmapHolder.obtain(((BitmapDrawable) drawable).getBitmap(), bitmapPool);
            return bitmapDrawableTranscoder.transcode(bitmapResource, options);
        } else if (drawable instanceof GifDrawable) {
            return gifTranscoder.transcode(toTranscode, options);
        } else {
            return null;
        }
    }

    public final Bitmap decodeBitmap(BitmapFactory.Options options) {
        Bitmap result;
        switch (kind) {
            case 2:
                // Rewinding resets the buffer position, so a second decode, for example after a
                // bounds-only pass, starts again at byte 0.
                ByteBuffer buffer = BufferUtils.rewind((ByteBuffer) source);
                result = BitmapFactory.decodeStream(new ByteBufferInputStream(buffer), null, options);
                break;
            case 3:
                BufferedImageStream bis = ((BufferedImageStream) ((n_2) source).b);
                // reset returns the stream to its mark, so each decode rereads the same bytes
                // instead of continuing where the last read stopped.
                bis.reset();
                result = BitmapFactory.decodeStream(bis, null, options);
                break;
            default:
                // Every kind other than 2 and 3, including 4, decodes from the file descriptor
                // fetched through the context wrapper.
                ParcelFileDescriptor pfd = ((n_2) this.context).b();
                result = BitmapFactory.decodeFileDescriptor(pfd.getFileDescriptor(), null, options);
        }
        return result;
    }

    public final ImageHeaderParser$ImageType getImageType() throws IOException {
        ImageHeaderParser$ImageType type;

        switch (kind) {
            case 2:
                // Kind 2 expects the parser list in target and reads the buffer from position 0.
                type = HeaderParserUtils.getTypeFromBuffer((List) target, BufferUtils.rewind((ByteBuffer) source));
                break;
            case 3:
                BufferedImageStream bufferedStream = (BufferedImageStream) ((n_2) source).b;
                bufferedStream.reset();
                // Kind 3 passes the pool, the reset stream and the parser list together.
                type = HeaderParserUtils.getTypeFromStream((ByteArrayPool) target, bufferedStream, (List) context);
                break;
            default:
                // Each parser gets a freshly opened stream over the descriptor, which is released
                // in finally even if parseType throws. The first result other than UNKNOWN wins,
                // and an empty list or all-UNKNOWN results fall through to UNKNOWN. For example,
                // with parsers [A, B] where A answers UNKNOWN and B answers PNG, two streams are
                // opened and PNG is returned.
                final List targetParsers = (List) target;
                for (int i = 0, size = targetParsers.size(); i < size; ++i) {
                    final HeaderParser parser = (HeaderParser) targetParsers.get(i);
                    BufferedImageStream is = null;
                    try {
                        is = new BufferedImageStream(new FileInputStream(((n_2) context).b().getFileDescriptor()), (ByteArrayPool) source);
                        type = parser.parseType(is);
                    } finally {
                        if (is != null) {
                            is.release();
                        }
                        ((n_2) context).b();
                    }

                    if (type != ImageHeaderParser$ImageType.UNKNOWN) {
                        return type;
                    }
                }

                type = ImageHeaderParser$ImageType.UNKNOWN;
                break;
        }
        return type;
    }
}
