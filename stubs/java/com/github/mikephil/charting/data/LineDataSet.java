/* Stand-in for MPAndroidChart's data class (com.github.mikephil.charting.data.LineDataSet, not
 * served): the points of one line and its label. */
package com.github.mikephil.charting.data;

import java.util.ArrayList;
import java.util.List;

public class LineDataSet {
    private final List<Entry> mValues;
    private final String mLabel;

    public LineDataSet(List<Entry> yVals, String label) {
        this.mValues = yVals != null ? yVals : new ArrayList<Entry>();
        this.mLabel = label;
    }

    public List<Entry> getValues() {
        return mValues;
    }

    public int getEntryCount() {
        return mValues.size();
    }

    public String getLabel() {
        return mLabel;
    }
}
