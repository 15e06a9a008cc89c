package app.session;

import android.content.SharedPreferences;

import kotlin.jvm.internal.Intrinsics;

/**
 * Reads and writes the login session values kept in the given SharedPreferences.
 */
public final class SessionManager {
   public final SharedPreferences prefs;
   /** The same preferences as prefs, under the name other callers read. */
   public final SharedPreferences preferences;

   public SessionManager(SharedPreferences sharedPreferences) {
      Intrinsics.checkNotNullParameter(sharedPreferences, "sharedPreferences");
      this.prefs = sharedPreferences;
      this.preferences = sharedPreferences;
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

   // Screens read the stored login under several names. Each request pairs a user id (the uuid
   // under "key_uuid") with the token (the access token under "key_access_token"), so every
   // name below is one of those two values.

   public final String getValue() {
      return getUuid();
   }

   public final String getUserId() {
      return getUuid();
   }

   /** The token, as the Telkom and TV bill tabs read it next to getValue (the uuid). */
   public final String getId() {
      return getAccessToken();
   }

   /** The stored user id, as the nearby-agent screen reads it. */
   public final String loadStoredData() {
      return getUuid();
   }

   /** The stored access token, as the nearby-agent screen reads it. */
   public final String getStoredSession() {
      return getAccessToken();
   }

   public final String getPin() {
      return getUuid();
   }

   public final String getUserPhone() {
      return getUuid();
   }

   public final String getStoreId() {
      return getUuid();
   }

   public final String getStoredPin() {
      return getUuid();
   }

   public final String getToken() {
      return getAccessToken();
   }

   public final String getJwt() {
      return getAccessToken();
   }

   public final String getUniqueIdMno() {
      return getAccessToken();
   }

   public final String getCustomerNumber() {
      return getAccessToken();
   }

   public final String getTransactionId() {
      return getAccessToken();
   }

   public final String getBankCode() {
      return getAccessToken();
   }

   public final String memberCode() {
      return getAccessToken();
   }

   public final void saveAccessToken(String token) {
      this.prefs.edit().putString("key_access_token", token).apply();
   }

   /** "set bos" or "not set bos" (see CheckChangeDispatcher), or null when never chosen. */
   public final String getDebtMode() {
      return this.prefs.getString("key_debt", null);
   }

   public final void setDebtMode(String mode) {
      this.prefs.edit().putString("key_debt", mode).apply();
   }

   /** Forgets the login: the token and the uuid. */
   public final void clearLogin() {
      this.prefs.edit().remove("key_access_token").remove("key_uuid").apply();
   }

   /** Forgets every stored value, as on sign-out. */
   public final void clearSession() {
      this.prefs.edit().clear().apply();
   }
}
