// Stand-in for the platform's response body marker.
package com.ohaotian.plugin.base.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface BusiResponseBody {
}
