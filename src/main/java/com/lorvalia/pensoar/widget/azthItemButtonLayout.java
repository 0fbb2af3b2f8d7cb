/*
 * A row-style control built from a layout, with a title, an optional subtitle, a left icon, a
 * content field, an arrow and a bottom divider. The two-argument constructor inflates the layout
 * and applies values from the ItemButtonLayout styleable, so the row's first look comes from XML.
 * Public setters then change the title, content and input rules at run time. Clicks go to the
 * inner action layout rather than the row, and clearFocus is sent to the content field.
 */
package com.lorvalia.pensoar.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belrovio.widget.azthClickableEditText;
import com.lorvalia.pensoar.R;

/**
 * 自定义的一个按钮样式的view
 */

public class azthItemButtonLayout extends LinearLayout {

    Context context;

    TextView btName;//按钮名字
    ImageView btArrows;//箭头
    azthClickableEditText btContent;//内容
    LinearLayout action_layout;
    ImageView ivDrawLeft;//图片
    TextView btSubname;//副标题

    /**
     * Delegates to the two-argument constructor with no attributes, so the child fields that the
     * setters below depend on are filled the same way.
     */
    public azthItemButtonLayout(Context context) {
        this(context, null);
    }

    public azthItemButtonLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initAttributes(attrs);
    }

    public final void initAttributes(AttributeSet attrs) {
        // Uses the context field, so that field must be set before this runs, as the constructor
        // does.
        inflate(context, R.layout.azthlayout_item_button, this);
        btName = findViewById(R.id.tv_button_name);
        btSubname = findViewById(R.id.tv_button_subname);
        btContent = findViewById(R.id.layout_button_content);
        btArrows = findViewById(R.id.layout_button_arrows);
        // The divider is only needed during setup, so it is kept local.
        View btBottomLine = findViewById(R.id.layout_button_bottom_line);
        action_layout = findViewById(R.id.i_action_layout);
        ivDrawLeft = findViewById(R.id.layout_button_drawLeft);

        // Attributes are read by index within the styleable array, so these indices must match the
        // order of the styleable's attributes.
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.ItemButtonLayout);
        String buttonName = typedArray.getString(4);
        String subName = typedArray.getString(7);
        String buttonContent = typedArray.getString(0);
        String contentHint = typedArray.getString(1);
        // When the XML leaves them out, the arrow, divider and editable flags default to false and
        // drawLeft defaults to 0.
        boolean showArrows = typedArray.getBoolean(5, false);
        boolean showBottomLine = typedArray.getBoolean(6, false);
        boolean isFocusable = typedArray.getBoolean(3, false);
        int drawLeft = typedArray.getResourceId(2, 0);
        typedArray.recycle();

        btName.setText(buttonName);
        // A missing or empty subtitle hides its view completely.
        if (TextUtils.isEmpty(subName)) {
            btSubname.setVisibility(GONE);
        } else {
            btSubname.setVisibility(VISIBLE);
            btSubname.setText(subName);
        }
        btContent.setText(buttonContent);
        btContent.setHint(contentHint);
        btArrows.setVisibility(showArrows ? VISIBLE : GONE);
        btBottomLine.setVisibility(showBottomLine ? VISIBLE : GONE);

        btContent.setFocusable(isFocusable);
        // A non-focusable field is also disabled and loses its key listener, so it shows text but
        // takes no typing.
        if (!isFocusable) {
            btContent.setEnabled(false);
            btContent.setKeyListener(null);
        }

        // 0 means no resource was given, so the icon is hidden.
        if (drawLeft == 0) {
            ivDrawLeft.setVisibility(GONE);
        } else {
            ivDrawLeft.setVisibility(VISIBLE);
            ivDrawLeft.setImageResource(drawLeft);
        }
    }

    public void setTitleText(String title) {
        btName.setText(title);
    }

    public ImageView getArrowView() {
        return btArrows;
    }

    public void setContentText(String name) {
        btContent.setText(name);
        // Moves the cursor to the end of the new text.
        btContent.setSelection(btContent.getText().toString().length());
    }

    public void setContentTextHint(String hint) {
        btContent.setHint(hint);
    }

    public String getContentStr() {
        // The text is trimmed, so spaces at either end are dropped.
        return btContent.getText().toString().trim();
    }

    public void setContentCondition(int type, int length) {
        btContent.setInputType(type);
        // The length is applied as a maximum width in ems, not as a limit on characters.
        btContent.setMaxEms(length);
    }

    public void setEditFocusChangeListener(OnFocusChangeListener listener) {
        btContent.setOnFocusChangeListener(listener);
    }

    public void setActionListener(OnClickListener listener) {
        action_layout.setOnClickListener(listener);
    }

    /**
     * Clears focus only from the content field and does not call super.
     */
    @Override
    public void clearFocus() {
        btContent.clearFocus();
    }
}
