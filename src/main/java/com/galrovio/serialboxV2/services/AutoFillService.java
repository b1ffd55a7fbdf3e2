/*
 * Commits the pending autofill session through the platform AutofillManager when save is called.
 */
package com.galrovio.serialboxV2.services;

import android.content.Context;
import android.os.Build;
import android.view.autofill.AutofillManager;

import com.galrovio.serialboxV2.services.interfaces.IAutoFillService;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class AutoFillService implements IAutoFillService {
   private AutofillManager autofillManager;

   @Inject
   public AutoFillService(Context context) {
      // AutofillManager exists from API 26; below that the field stays null.
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
         autofillManager = context.getSystemService(AutofillManager.class);
      }
   }

   @Override
   public void save() {
      // commit is called only from API 29, so on API 26 to 28 save does nothing.
      if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) return;
      if (autofillManager == null) return;
      autofillManager.commit();
   }

}
