/*
 * The settings of the older screens and TTSManager, kept in the "Settings" SharedPreferences.
 * Java, because callers use both the property and the setter form of the same setting
 * (firstTime / setFirstTime, purchasedPremium / isPurchasedPremium).
 */
package com.cydevel.tomford.MyVoice.utils;

import android.content.SharedPreferences;

public class SharedPreferencesHandler {
    private final SharedPreferences preferences;

    public SharedPreferencesHandler(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    private void put(String key, Object value) {
        SharedPreferences.Editor editor = preferences.edit();
        if (value == null) editor.remove(key);
        else if (value instanceof Boolean) editor.putBoolean(key, (Boolean) value);
        else if (value instanceof Integer) editor.putInt(key, (Integer) value);
        else editor.putString(key, value.toString());
        editor.apply();
    }

    public int getDeleteSetting() { return preferences.getInt("deletesetting", 0); }

    public boolean getPurchasedPremium() { return preferences.getBoolean("purchasedPremium", false); }

    public boolean isPurchasedPremium() { return getPurchasedPremium(); }

    public void setPurchasedPremium(boolean purchased) { put("purchasedPremium", purchased); }

    public String getPurchaseToken() { return preferences.getString("purchaseToken", null); }

    public void setPurchaseToken(String token) { put("purchaseToken", token); }

    public String getTestVoiceLocale() { return preferences.getString("TestVoiceLangLocale", null); }

    public void setTestVoiceLocale(String locale) { put("TestVoiceLangLocale", locale); }

    public String getTestVoiceDetail() { return preferences.getString("TestVoiceLangDetail", null); }

    public void setTestVoiceDetail(String detail) { put("TestVoiceLangDetail", detail); }

    public String getVoiceLocale() { return preferences.getString("VoiceLangLocale", null); }

    public void setVoiceLocale(String locale) { put("VoiceLangLocale", locale); }

    public String getVoiceDetail() { return preferences.getString("VoiceLangDetail", null); }

    public void setVoiceDetail(String detail) { put("VoiceLangDetail", detail); }

    public Boolean getVoiceRequiresNetwork() { return preferences.getBoolean("VoiceRequiresNetwork", true); }

    public void setVoiceRequiresNetwork(Boolean requiresNetwork) { put("VoiceRequiresNetwork", requiresNetwork); }

    public boolean getFirstTime() { return preferences.getBoolean("firstTimeSetting", true); }

    public void setFirstTime(boolean firstTime) { put("firstTimeSetting", firstTime); }

    public void setTutorialFirstTime(boolean firstTime) { put("tutorialFirstTimeSetting", firstTime); }

    public void setFavouriteFirstTime(boolean firstTime) { put("favouriteFirstTimeSetting", firstTime); }

    public void setCategoryFirstTime(boolean firstTime) { put("categoryFirstTimeSetting", firstTime); }

    public void setFirstCategoryCreated(boolean created) { put("firstCategoryCreatedSetting", created); }

    public int getTextSize() { return preferences.getInt("textSize", 2); }

    public void setTextSize(int size) { put("textSize", size); }

    public int getAlpha() { return preferences.getInt("alphaValue", 30); }

    public void setAlpha(int alpha) { put("alphaValue", alpha); }

    public Float getPitch() { return preferences.getFloat("pitch", 1.0f); }

    public Float getSpeed() { return preferences.getFloat("speed", 1.0f); }

    public String getSpeechEngine() { return preferences.getString("SpeechEngine", null); }

    public void setSpeechEngine(String engine) { put("SpeechEngine", engine); }

    public boolean getReloadTTS() { return preferences.getBoolean("reloadTTS", false); }

    public void setReloadTTS(boolean reload) { put("reloadTTS", reload); }
}
