/*
 * Holds optional user detail fields and writes them as a GraphQL input object. Each field defaults
 * to Input.absent(). The marshaller writes a field only when its Input is defined, so a field that
 * was never set is left out of the output entirely. A field that is defined but holds a null value
 * is still written, as a null.
 */
package com.apollographql.apollo.serialbox.type

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller

/**
 * User detail fields; only defined inputs are written.
 */
data class DetailsFieldsInput(
  val email: Input<String> = Input.absent(),
  val authId: Input<String> = Input.absent(),
  val anonymousAuthId: Input<String> = Input.absent(),
  val authProvider: Input<String> = Input.absent(),
  val stripeCustomer: Input<String> = Input.absent(),
  val firstName: Input<String> = Input.absent(),
  val lastName: Input<String> = Input.absent(),
  val preferredPaymentSource: Input<String> = Input.absent(),
  val emailMarketingConsentStatus: Input<String> = Input.absent(),
  val pushToken: Input<String> = Input.absent()
) : InputType {
  /**
   * Each check is independent, so the output keys always follow this fixed order. For example,
   * setting only email and pushToken writes exactly those two keys, with email first.
   */
  override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
    if (email.defined) {
      writer.writeString("email", email.value)
    }
    if (authId.defined) {
      writer.writeString("authId", authId.value)
    }
    if (anonymousAuthId.defined) {
      writer.writeString("anonymousAuthId", anonymousAuthId.value)
    }
    if (authProvider.defined) {
      writer.writeString("authProvider", authProvider.value)
    }
    if (stripeCustomer.defined) {
      writer.writeString("stripeCustomer", stripeCustomer.value)
    }
    if (firstName.defined) {
      writer.writeString("firstName", firstName.value)
    }
    if (lastName.defined) {
      writer.writeString("lastName", lastName.value)
    }
    if (preferredPaymentSource.defined) {
      writer.writeString("preferredPaymentSource", preferredPaymentSource.value)
    }
    if (emailMarketingConsentStatus.defined) {
      writer.writeString("emailMarketingConsentStatus", emailMarketingConsentStatus.value)
    }
    if (pushToken.defined) {
      writer.writeString("pushToken", pushToken.value)
    }
  }
}
