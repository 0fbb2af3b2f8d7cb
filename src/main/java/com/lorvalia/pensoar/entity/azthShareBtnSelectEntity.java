/* A share-text switch (type, label, checked) on the goods share screen */
package com.lorvalia.pensoar.entity;

/**
 * One toggle row: type and content are fixed once built, and only checked can change afterwards,
 * through setChecked.
 */
public class azthShareBtnSelectEntity {
    private int type;
    private boolean checked;
    private String content;

    /**
     * The argument order is type, content, checked, unlike the field order, so callers must pass
     * the label second.
     */
    public azthShareBtnSelectEntity(int type, String content, boolean checked) {
        this.type = type;
        this.content = content;
        this.checked = checked;
    }

    public int getType() {
        return type;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public String getContent() {
        return content;
    }
}
