/*
 * Declares one method that injects dependencies into a LoginActivity.
 */
package com.galrovio.serialboxV2.modules.login;

public interface LoginActivity_GeneratedInjector {
  void injectLoginActivity(LoginActivity loginActivity);
}
