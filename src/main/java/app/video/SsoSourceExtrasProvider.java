/*
 * Reports the most recent SSO source as extras under the key "LatestSsoSource". getExtras is
 * synchronized, and each call returns a new mutable HashMap copy.
 */
package app.video;

import com.facebook.fblibraries.fblogin.SsoSource;
import com.google.common.collect.ImmutableMap;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Singleton;

@Singleton
public final class SsoSourceExtrasProvider implements ExtrasProvider {
    public static volatile SsoSourceExtrasProvider sInstance;
    public SsoSource mSsoSource;

    @Override // X.ExtrasProvider
    public final synchronized Map getExtras() {
        HashMap hashMap;
        ImmutableMap.Builder builder = ImmutableMap.builder();
        SsoSource ssoSource = this.mSsoSource;
        // A null source yields an empty string rather than leaving the key out, so the key is
        // always present.
        String str = "";
        if (ssoSource != null) {
            str = ssoSource.toString();
        }
        builder.put("LatestSsoSource", str);
        hashMap = new HashMap(builder.build());
        return hashMap;
    }
}
