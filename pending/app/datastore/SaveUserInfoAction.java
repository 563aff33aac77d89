/*
 * Writes a user-info response into a preferences object under eleven fixed keys held on
 * AdItemHolder, one key per response field. It is a two-argument suspend lambda: invoke binds the
 * incoming MutablePreferences to a fresh copy through create and then runs invokeSuspend.
 * invokeSuspend does all the writing in one pass, with no suspension point. The response is fixed
 * at construction and shared by every copy, while preferences is set on each call.
 */
package app.datastore;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;

import kotlin.Unit;

import com.ralterix.android.repository.network.api.model.UserInfoResponse;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.internal.ContinuationLambda;
import kotlin.jvm.functions.Function2;

public final class SaveUserInfoAction extends ContinuationLambda implements Function2<Object, Object, Object> {
    /**
     * Fixed at construction; each copy that create makes reuses this same response.
     */
    public final UserInfoResponse response;
    /**
     * Holds the MutablePreferences passed to invoke; it is null on an instance built by the
     * constructor alone, so invokeSuspend must run on a copy from create.
     */
    public Object preferences;

    public SaveUserInfoAction(UserInfoResponse userInfoResponse, Continuation continuation) {
        super(2, continuation);
        this.response = userInfoResponse;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        SaveUserInfoAction saveUserInfoAction = new SaveUserInfoAction(this.response, continuation);
        saveUserInfoAction.preferences = obj;
        return saveUserInfoAction;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SaveUserInfoAction) create((MutablePreferences) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        UserInfoResponse userInfoResponse = this.response;
        // Rethrows if the lambda is resumed with a failed Result; invoke always passes Unit, so
        // this matters only on other resume paths.
        kotlin.ResultKt.throwOnFailure(obj);
        MutablePreferences mutablePreferences = (MutablePreferences) this.preferences;
        // Missing values are stored as -1, false or an empty string.
        Preferences.Key key = AdItemHolder.USER_ID;
        // Shared empty default for the string fields; it is overwritten with the mobile value
        // further down, so a string field added after that point must not rely on it.
        String str = "";
        Integer id = this.response.getId();
        // Every key is written on each call, so a field missing from the response replaces an
        // older stored value with its default instead of keeping it; for example, a null id stores
        // -1.
        mutablePreferences.set(key, new Integer(id != null ? id.intValue() : -1));
        Preferences.Key key2 = AdItemHolder.TOKEN;
        String token = this.response.getToken();
        mutablePreferences.set(key2, token != null ? token : str);
        Preferences.Key key3 = AdItemHolder.NICKNAME;
        String nickname = userInfoResponse.getNickname();
        if (nickname == null) {
            nickname = str;
        }
        mutablePreferences.set(key3, nickname);
        Preferences.Key key4 = AdItemHolder.HEAD_IMG_URL;
        String head_img_url = userInfoResponse.getHead_img_url();
        if (head_img_url == null) {
            head_img_url = str;
        }
        mutablePreferences.set(key4, head_img_url);
        Preferences.Key key5 = AdItemHolder.LOGIN_TYPE;
        Integer login_type = userInfoResponse.getLogin_type();
        mutablePreferences.set(key5, new Integer(login_type != null ? login_type.intValue() : -1));
        Preferences.Key key6 = AdItemHolder.IS_VIP;
        Boolean is_vip = userInfoResponse.is_vip();
        mutablePreferences.set(key6, Boolean.valueOf(is_vip != null ? is_vip.booleanValue() : false));
        Preferences.Key key7 = AdItemHolder.EXPIRE_TIME;
        String expire_time = userInfoResponse.getExpire_time();
        if (expire_time == null) {
            expire_time = str;
        }
        mutablePreferences.set(key7, expire_time);
        Preferences.Key key8 = AdItemHolder.IS_BIND_WECHAT;
        Boolean is_bind_wechat = userInfoResponse.is_bind_wechat();
        mutablePreferences.set(key8, Boolean.valueOf(is_bind_wechat != null ? is_bind_wechat.booleanValue() : false));
        Preferences.Key key9 = AdItemHolder.MOBILE;
        String mobile = userInfoResponse.getMobile();
        if (mobile != null) {
            str = mobile;
        }
        mutablePreferences.set(key9, str);
        Preferences.Key key10 = AdItemHolder.SCORE_COUNT;
        Integer score_count = userInfoResponse.getScore_count();
        mutablePreferences.set(key10, new Integer(score_count != null ? score_count.intValue() : -1));
        Preferences.Key key11 = AdItemHolder.USABLE_COUNT;
        Integer usable_count = this.response.getUsable_count();
        mutablePreferences.set(key11, new Integer(usable_count != null ? usable_count.intValue() : -1));
        return Unit.INSTANCE;
    }
}
