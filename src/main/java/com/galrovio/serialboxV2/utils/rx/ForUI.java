/*
 * Injection qualifier like ForNetwork; it separates bindings marked ForUI from others of the same
 * type, on the same four kinds of target.
 */
package com.galrovio.serialboxV2.utils.rx;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import javax.inject.Qualifier;

@Qualifier
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.FIELD, ElementType.PARAMETER, ElementType.METHOD, ElementType.CONSTRUCTOR})
public @interface ForUI {
}
