// Stands in for the LeanCloud Android SDK and its cloud (stubs/: no registry serves the SDK here).
package com.avos.avoscloud;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Names the cloud class an AVObject subclass maps to; AVObject.registerSubclass reads it.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface AVClassName {
    String value();
}
