/*
 * A phrase of one category. Java, because callers read the order both as `order` and as `mOrder`.
 * Sorting (Comparable) follows the order.
 */
package com.cydevel.tomford.MyVoice.classes;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(tableName = "category_phrases")
public final class CategoryPhrase implements Comparable<CategoryPhrase> {
    /**
     * The constructor leaves this at 0; with autoGenerate, Room treats 0 as unset, assigns an id
     * on insert and stores it through setId.
     */
    @PrimaryKey(autoGenerate = true)
    private int id;
    @NonNull
    private String phraseText;
    @NonNull
    private String categoryName;
    /**
     * Public so callers can read it directly; getOrder and setOrder use this same field, and
     * compareTo sorts by it.
     */
    public int mOrder;

    public CategoryPhrase(@NonNull String phraseText, @NonNull String categoryName, int order) {
        this.phraseText = phraseText;
        this.categoryName = categoryName;
        this.mOrder = order;
    }

    public int getId() { return id; }

    public void setId(int id) { this.id = id; }

    @NonNull
    public String getPhraseText() { return phraseText; }

    @NonNull
    public String getCategoryName() { return categoryName; }

    public int getOrder() { return mOrder; }

    public void setOrder(int order) { mOrder = order; }

    @Override
    public int compareTo(CategoryPhrase other) {
        // Sorts ascending by order; Integer.compare avoids the overflow a subtraction could give,
        // e.g. order 1 against Integer.MIN_VALUE.
        return Integer.compare(mOrder, other.mOrder);
    }
}
