/*
 * One voice of the speech engine, as stored in the voice table. Java, because callers read the
 * display locale both as `displayLocale` and as `getDisplayLocale()`.
 */
package com.cydevel.tomford.MyVoice.classes;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(tableName = "voices")
public final class Voice {
    @PrimaryKey
    private final int id;
    @NonNull
    private final String name;
    /** The locale's display name, e.g. "English (United States)": the voice lists group by it. */
    @NonNull
    private final String displayLocale;
    /** The locale's code, e.g. "en_US". */
    @NonNull
    private final String locale;
    private final Boolean networkRequired;
    private final Integer quality;

    public Voice(int id, @NonNull String name, @NonNull String displayLocale, @NonNull String locale,
                 Boolean networkRequired, Integer quality) {
        this.id = id;
        this.name = name;
        this.displayLocale = displayLocale;
        this.locale = locale;
        this.networkRequired = networkRequired;
        this.quality = quality;
    }

    public int getId() { return id; }

    @NonNull
    public String getName() { return name; }

    @NonNull
    public String getDisplayLocale() { return displayLocale; }

    @NonNull
    public String getLocale() { return locale; }

    public Boolean getNetworkRequired() { return networkRequired; }

    public Integer getQuality() { return quality; }
}
