/*
 * The settings of the older screens and TTSManager under the names they use, read and written in the
 * app's one settings store (PreferencesHelper, the DataStore that the current screens use), so that a
 * value written under either name is read under the other.
 * Java, because callers use both the property and the setter form of the same setting
 * (firstTime / setFirstTime, purchasedPremium / isPurchasedPremium).
 */
package com.cydevel.tomford.MyVoice.utils;

public class SharedPreferencesHandler {
    private final PreferencesHelper settings;

    public SharedPreferencesHandler(PreferencesHelper settings) {
        this.settings = settings;
    }

    public int getDeleteSetting() { return settings.getDeleteSetting(); }

    public boolean getPurchasedPremium() { return settings.getPurchasedPremium(); }

    public boolean isPurchasedPremium() { return getPurchasedPremium(); }

    /** Set only for a purchase that Play reports as completed (PremiumActivity). */
    public void setPurchasedPremium(boolean purchased) { settings.setPurchasedPremium(purchased); }

    public String getPurchaseToken() { return settings.getPurchaseToken(); }

    /** A null token is stored as none (""), what the store reads when unset. */
    public void setPurchaseToken(String token) { settings.setPurchaseToken(token == null ? "" : token); }

    public String getTestVoiceLocale() { return settings.getTestVoiceLocale(); }

    public void setTestVoiceLocale(String locale) { settings.setTestVoiceLocale(locale); }

    public String getTestVoiceDetail() { return settings.getTestVoiceDetail(); }

    public void setTestVoiceDetail(String detail) { settings.setTestVoiceDetail(detail); }

    public String getVoiceLocale() { return settings.getVoiceLocale(); }

    public void setVoiceLocale(String locale) { settings.setVoiceLocale(locale); }

    public String getVoiceDetail() { return settings.getVoiceDetail(); }

    public void setVoiceDetail(String detail) { settings.setVoiceDetail(detail); }

    public Boolean getVoiceRequiresNetwork() { return settings.getVoiceRequiresNetwork(); }

    public void setVoiceRequiresNetwork(Boolean requiresNetwork) { settings.setVoiceRequiresNetwork(requiresNetwork); }

    public boolean getFirstTime() { return settings.isFirstTime(); }

    public void setFirstTime(boolean firstTime) { settings.setFirstTime(firstTime); }

    public void setTutorialFirstTime(boolean firstTime) { settings.setTutorialFirstTime(firstTime); }

    public void setFavouriteFirstTime(boolean firstTime) { settings.setFavouriteFirstTime(firstTime); }

    public void setCategoryFirstTime(boolean firstTime) { settings.setCategoryFirstTime(firstTime); }

    public void setFirstCategoryCreated(boolean created) { settings.setFirstCategoryCreated(created); }

    public int getTextSize() { return settings.getTextSize(); }

    public void setTextSize(int size) { settings.setTextSize(size); }

    public int getAlpha() { return settings.getAlpha(); }

    public void setAlpha(int alpha) { settings.setAlpha(alpha); }

    public Float getPitch() { return settings.getPitch(); }

    public Float getSpeed() { return settings.getSpeed(); }

    public String getSpeechEngine() { return settings.getSpeechEngine(); }

    /** A null engine (no engine started) leaves the stored one as it is. */
    public void setSpeechEngine(String engine) { if (engine != null) settings.setSpeechEngine(engine); }

    public boolean getReloadTTS() { return settings.getReloadTTS(); }

    public void setReloadTTS(boolean reload) { settings.setReloadTTS(reload); }
}
