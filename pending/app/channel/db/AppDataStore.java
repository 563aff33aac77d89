/*
 * Multi-role object whose five Object fields are cast differently depending on the constructor.
 * The Context constructor serves the network checks. The RoomDatabase constructor serves
 * tb_channel queries and writes. The no-argument constructor sets up a dependency container: a
 * scope registry, a definition registry, config values and a logger. registerModules fills the
 * registry, and it or an explicit call then runs createEagerInstances; createScope and getScope
 * work on the same registry. getOpenId expects holder to be an OpenIdProxy, with store and config
 * holding a package name and signature hex or being empty. Calling a method with fields from
 * another constructor fails with a ClassCastException.
 */
package app.channel.db;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.database.Cursor;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Parcel;
import android.os.RemoteException;
import android.text.TextUtils;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import kotlin.jvm.internal.Intrinsics;

import collection.PermissionLists;

import connection.LogSink;

import defaults.DefaultLogger;

import definition.Key;

import display.image.ImageTask;

import download.DownloadCallback;

import errors.DependencyException;

import instance.Definition;
import instance.Factory;

import java.lang.ref.WeakReference;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import logging.LogLevel;
import logging.Logger;

import modules.TransitionBuilder;

import monitor.NetworkCallback;

import music.entity.ChannelEntity;

import network.Listener;

import openid.IOpenId;
import openid.OpenIdProxy;

import qualifier.Qualifier;

import receiver.Callback;

import registry.ScopeRegistry;

import scope.Scope;

import store.AppStore;

import text.Strings;

public final class AppDataStore {
    public Object holder;
    public Object store;
    public Object config;
    /**
     * lock is the only final field; it is a plain Object, a Callback or a delete/update adapter
     * depending on the constructor.
     */
    public final Object lock;
    public Object logger;

    /**
     * type is ignored; only lock and a LogSink bound to this are created.
     */
    public AppDataStore(int type) {
        this.holder = null;
        this.store = null;
        this.config = null;
        this.lock = new Object();
        this.logger = new LogSink(this, 0);
    }

    public AppDataStore(Context context, Listener listener) {
        this.holder = context;
        // The listener is held weakly, so this object does not keep it reachable.
        this.store = new WeakReference(listener);
        this.config = (ConnectivityManager) ((Context) this.holder).getSystemService("connectivity");
        this.lock = new Callback(this, 3);
        // Below API 28 logger stays null.
        if (Build.VERSION.SDK_INT >= 28) {
            this.logger = new NetworkCallback(this, 2);
        }
    }

    public AppDataStore(RoomDatabase database) {
        this.holder = database;
        // store inserts channels (kind 0), config deletes, lock updates, and logger deletes by
        // channel_id.
        this.store = new MusicEntityInsertAdapter(this, database, 0);
        this.config = new ChannelDeleteUpdateAdapter(database, 0);
        this.lock = new ChannelDeleteUpdateAdapter(database, 1);
        this.logger = new ChannelDeleteStatement(this, database, 0);
    }

    public AppDataStore() {
        this.holder = new ScopeRegistry(this);
        this.store = new ImageTask(this);
        this.config = new DownloadCallback(this, 29);
        this.lock = new DownloadCallback(this, 28);
        this.logger = new DefaultLogger();
    }

    /**
     * Reads the values map of the DownloadCallback held in config. A missing key or a null value
     * both return "", so callers never get null.
     */
    public final Object getConfigValue(String key) {
        Object value = ((Map) ((DownloadCallback) this.config).values).get(key);
        if (value == null) {
            return "";
        }
        return value;
    }

    // Asks the bound OpenID service for the OUID, identifying the app by package name and SHA1 signing fingerprint.
    public final String getOpenId(Context context) throws RemoteException {
        String signatureHex;
        // store caches the package name; it is looked up only while empty.
        if (TextUtils.isEmpty((String) this.store)) {
            this.store = context.getPackageName();
        }
        // config caches the signature hex. If lookup or hashing fails it stays null, so it is
        // computed again on the next call.
        if (TextUtils.isEmpty((String) this.config)) {
            String packageName = (String) this.store;
            signatureHex = null;
            Signature[] signatures;
            try {
                // 64 is PackageManager.GET_SIGNATURES. An unknown package is logged and treated as
                // having no signatures.
                signatures = context.getPackageManager().getPackageInfo(packageName, 64).signatures;
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
                signatures = null;
            }
            // Only the first signature is hashed.
            if (signatures != null && signatures.length > 0) {
                byte[] signatureBytes = signatures[0].toByteArray();
                try {
                    MessageDigest md = MessageDigest.getInstance("SHA1");
                    if (md != null) {
                        signatureBytes = md.digest(signatureBytes);
                        StringBuilder sb = new StringBuilder();
                        for (byte temp : signatureBytes) {
                            // OR-ing 0x100 forces three hex digits, and substring(1,3) keeps the
                            // last two, preserving a leading zero. For example, byte 0x0A becomes
                            // 0x10A, which gives "10a" and then "0a".
                            String hexStr = Integer.toHexString((temp & 0xFF) | 0x100).substring(1, 3);
                            sb.append(hexStr);
                        }
                        signatureHex = sb.toString();
                    }
                } catch (NoSuchAlgorithmException e2) {
                    e2.printStackTrace();
                }
            }
            this.config = signatureHex;
        }
        IOpenId service = (IOpenId) this.holder;
        String packageName = (String) this.store;
        signatureHex = (String) this.config;
        OpenIdProxy service2 = (OpenIdProxy) service;
        service2.getClass();
        // The interface token, then package name, signature and "OUID", are written in sequence
        // and read by the remote side in that order. Transaction code 1 is used. readException
        // rethrows a remote failure, and a null or empty reply yields "". Both parcels are
        // recycled even when transact throws.
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        String result = "";
        try {
            data.writeInterfaceToken("com.heytap.openid.IOpenID");
            data.writeString(packageName);
            data.writeString(signatureHex);
            data.writeString("OUID");
            service2.remote.transact(1, data, reply, 0);
            reply.readException();
            result = reply.readString();
            return TextUtils.isEmpty(result) ? "" : result;
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    /**
     * Snapshots the definitions held in the registry's context map and clears the map, so each one
     * is initialized once. Definitions registered later run on the next call. Each definition is
     * initialized with a context built from the owning store's logger and root scope.
     */
    public final void createEagerInstances() {
        ((Logger) this.logger).info("Create eager instances ...");
        long startTimeNs = System.nanoTime();
        ImageTask instanceRegistry = (ImageTask) this.store;
        HashMap definitionMap = (HashMap) instanceRegistry.context;
        Collection definitions = definitionMap.values();
        Intrinsics.checkNotNullExpressionValue(definitions, "<get-values>(...)");
        Object[] objects = definitions.toArray(new Definition[0]);
        Definition[] defArr = (Definition[]) objects;
        Iterable eagerDefinitions = PermissionLists.asIterable(Arrays.copyOf(defArr, defArr.length));
        definitionMap.clear();
        ImageTask instanceContext = new ImageTask((Logger) ((AppDataStore) instanceRegistry.source).logger, ((ScopeRegistry) ((AppDataStore) instanceRegistry.source).holder).rootScope);
        Iterator iterator = eagerDefinitions.iterator();
        while (iterator.hasNext()) {
            Definition definition = (Definition) iterator.next();
            definition.initialize(instanceContext);
        }
        // The nanoTime difference divided by 1E6 gives milliseconds; for example, 2,500,000 ns
        // logs 2.5.
        double durationMs = Double.valueOf((System.nanoTime() - startTimeNs) / 1E6).doubleValue();
        ((Logger) this.logger).info("Created eager instances in " + durationMs + " ms");
    }

    /**
     * An undefined qualifier is added to definedScopes instead of being rejected. A duplicate
     * scopeId throws DependencyException code 4. Any throwable is rethrown unchecked through
     * sneakyThrow.
     */
    public final Scope createScope(String scopeId, Qualifier qualifier, Object source) {
        try {
            Intrinsics.checkNotNullParameter(scopeId, "scopeId");
            ScopeRegistry root = (ScopeRegistry) this.holder;
            AppDataStore appDataStore = (AppDataStore) root.owner;
            ((Logger) appDataStore.logger).info("|- (+) Scope - id:'" + scopeId + "' q:" + qualifier);
            if (!root.definedScopes.contains(qualifier)) {
                ((Logger) appDataStore.logger)
                        .info("| Scope '" + qualifier + "' not defined. Creating it ...");
                root.definedScopes.add(qualifier);
            }
            if (root.scopes.containsKey(scopeId)) {
                throw new DependencyException(Strings.format("Scope with id '", scopeId, "' is already created"), 4);
            }
            Scope scope = new Scope(qualifier, scopeId, false, (AppDataStore) root.owner);
            if (source != null) {
                ((Logger) appDataStore.logger).info("|- Scope source set id:'" + scopeId + "' -> " + source);
                scope.source = source;
            }
            Scope rootScope = root.rootScope;
            Scope[] arr = {rootScope};
            if (scope.isRoot) {
                throw new IllegalStateException("Can't add scope link to a root scope".toString());
            }
            // Every new scope gets the root scope as its only link.
            AppStore.addAll(scope.links, arr);
            // Registration happens last, so a failure above leaves scopes unchanged; the qualifier
            // added to definedScopes stays.
            root.scopes.put(scopeId, scope);
            return scope;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Returns null for an id that was never created.
     */
    public final Scope getScope(String scopeId) {
        Intrinsics.checkNotNullParameter(scopeId, "scopeId");
        ScopeRegistry root = (ScopeRegistry) this.holder;
        return (Scope) root.scopes.get(scopeId);
    }

    /**
     * Any active network counts; its connectivity or capabilities are not checked.
     */
    public final boolean isNetworkAvailable() {
        if (Build.VERSION.SDK_INT >= 28) {
            return ((ConnectivityManager) this.config).getActiveNetwork() != null;
        }
        NetworkInfo activeNetworkInfo = ((ConnectivityManager) this.config).getActiveNetworkInfo();
        return activeNetworkInfo != null;
    }

    public final boolean isWifiConnected() {
        // The threshold here is > 28, so API 28 itself takes the NetworkInfo path below.
        if (Build.VERSION.SDK_INT > 28) {
            boolean hasWifi = false;
            Network network = ((ConnectivityManager) this.config).getActiveNetwork();
            if (network != null) {
                NetworkCapabilities capabilities = ((ConnectivityManager) this.config).getNetworkCapabilities(network);
                if (capabilities != null) {
                    // 1 is the Wi-Fi transport
                    hasWifi = capabilities.hasTransport(1);
                }
            }
            return hasWifi;
        }
        NetworkInfo activeNetwork = ((ConnectivityManager) this.config).getActiveNetworkInfo();
        if (activeNetwork == null) {
            return false;
        }
        // 1 is ConnectivityManager.TYPE_WIFI.
        int type = activeNetwork.getType();
        if (type != 1) {
            return false;
        }
        return true;
    }

    /**
     * Modules are flattened into an insertion-ordered set, so a module reached twice is processed
     * once. Each mapping name is stored against its factory in the registry's target map. A name
     * already present is overwritten with a warning when allowOverride is set; otherwise
     * DependencyException code 0 is thrown, leaving earlier entries stored. Definitions go into
     * the context map that createEagerInstances consumes. Scopes are added only after every
     * mapping is stored.
     */
    public final void registerModules(List modules, boolean allowOverride, boolean createEagerInstances) {
        try {
            Set mappingKeys = new LinkedHashSet();
            mappingKeys.addAll(org.koin.core.module.ModuleKt.flatten(modules));
            ImageTask instanceRegistry = (ImageTask) this.store;
            Iterator iterator = mappingKeys.iterator();
            while (iterator.hasNext()) {
                TransitionBuilder mapping = (TransitionBuilder) iterator.next();
                for (Map.Entry entry : (Set<Map.Entry>) mapping.mappings.entrySet()) {
                    String name = (String) entry.getKey();
                    Factory factory = (Factory) entry.getValue();
                    Intrinsics.checkNotNullParameter(name, "mapping");
                    Intrinsics.checkNotNullParameter(factory, "factory");
                    Map map = (Map) instanceRegistry.target;
                    boolean alreadyExists = map.containsKey(name);
                    Object obj = instanceRegistry.source;
                    Key key = factory.key;
                    if (alreadyExists) {
                        if (allowOverride) {
                            Logger logger = (Logger) ((AppDataStore) obj).logger;
                            String msg = "(+) override index '" + name + "' -> '" + key + "'";
                            logger.getClass();
                            Intrinsics.checkNotNullParameter(msg, "msg");
                            logger.log(LogLevel.WARNING, msg);
                        } else {
                            throw new DependencyException("Already existing definition for " + key + " at " + name, 0);
                        }
                    }
                    ((Logger) ((AppDataStore) obj).logger).info("(+) index '" + name + "' -> '" + key + "'");
                    map.put(name, factory);
                }
                Iterator iterator2 = mapping.definitions.iterator();
                while (iterator2.hasNext()) {
                    Factory element = (Definition) iterator2.next();
                    ((HashMap) instanceRegistry.context).put(element.key.hashCode(), element);
                }
            }
            ScopeRegistry root = (ScopeRegistry) this.holder;
            Iterator iterator3 = mappingKeys.iterator();
            while (iterator3.hasNext()) {
                TransitionBuilder scopes = (TransitionBuilder) iterator3.next();
                root.definedScopes.addAll(scopes.scopes);
            }
            // Eager creation runs only after all mappings, definitions and scopes of these modules
            // are registered.
            if (createEagerInstances) {
                createEagerInstances();
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public final ChannelEntity findChannelByName(String channelName) {
        ChannelEntity entityChannel;
        RoomSQLiteQuery roomSQLite = RoomSQLiteQuery.acquire("SELECT * FROM tb_channel where channel_name = ? ", 1);
        if (channelName == null) {
            // In SQL, channel_name = NULL matches no row, so a null name always returns null.
            roomSQLite.bindNull(1);
        } else {
            roomSQLite.bindString(1, channelName);
        }
        ((RoomDatabase) this.holder).assertNotSuspendingTransaction();
        RoomDatabase database = (RoomDatabase) this.holder;
        Cursor cursor = DBUtil.query(database, roomSQLite, false, null);
        try {
            entityChannel = null;
            // Throws if either column is missing from the result.
            int cindex = CursorUtil.getColumnIndexOrThrow(cursor, "channel_id");
            int cindex2 = CursorUtil.getColumnIndexOrThrow(cursor, "channel_name");
            // Only the first matching row is read; any further rows are ignored.
            if (cursor.moveToFirst()) {
                long cindex3 = cursor.getLong(cindex);
                String cindex44 = (cursor.isNull(cindex2) ? null : cursor.getString(cindex2));
                entityChannel =
                        new ChannelEntity(cindex3, cindex44);
            }
        } finally {
            cursor.close();
            roomSQLite.release();
        }
        return entityChannel;
    }

    // Rethrows any throwable without declaring checked exceptions.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
