// Stands in for the LeanCloud Android SDK and its cloud (stubs/: no registry serves the SDK here).
//
// The seed: AVOSCloud.initialize empties the store and signs the user out, then, when the system
// property "avoscloud.seed" names a JSON file (stubs/seed.json in the build), loads its records:
//   {"ClassName": [{"field": value, ...}, ...], ...}
// Records are created in file order (so later ones are newer). A record may give its own
// "objectId". Numbers stay ints or doubles as written (1 vs 1.0); {"__file": "img/x.png"} becomes
// an AVFile of that file's bytes (path relative to the seed file); {"__user": "<objectId>"} a
// pointer to that user. Users are records of "_User": their "password" field is the password and
// "mobilePhoneVerified": true marks a verified phone (a user with a phone and without that flag
// cannot log in, 215). Neither field is ever handed out in a user object.
package com.avos.avoscloud;

import android.content.Context;

import java.io.File;

public class AVOSCloud {

    public static void initialize(Context context, String applicationId, String clientKey) {
        Cloud.reset();
        String seed = System.getProperty("avoscloud.seed");
        if (seed == null) return;
        try {
            Cloud.load(new File(seed));
        } catch (Exception e) {
            throw new IllegalStateException("cannot load the seed " + seed, e);
        }
    }
}
