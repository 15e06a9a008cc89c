package app.session;

import android.content.SharedPreferences;

import kotlin.jvm.internal.Intrinsics;

/**
 * Reads and writes the login session values kept in the given SharedPreferences.
 */
public final class SessionManager {
   public final SharedPreferences prefs;

   public SessionManager(SharedPreferences sharedPreferences) {
      Intrinsics.checkNotNullParameter(sharedPreferences, "sharedPreferences");
      this.prefs = sharedPreferences;
   }

   public final String getAccessToken() {
      return this.prefs.getString("key_access_token", null);
   }

   public final String getUserName() {
      // Unlike the other getters, this falls back to "TEST" when no name is stored.
      return this.prefs.getString("key_name_user", "TEST");
   }

   public final String getPhoneNumber() {
      return this.prefs.getString("key_phone_number", null);
   }

   public final String getUuid() {
      return this.prefs.getString("key_uuid", null);
   }

   public final void saveSession(String token, String uuid) {
      Intrinsics.checkNotNullParameter(token, "token");
      SharedPreferences.Editor editor = this.prefs.edit();
      // Only the token is null-checked; uuid may be null. apply() writes in the background.
      editor.putString("key_access_token", token).putString("key_uuid", uuid).apply();
   }
}
