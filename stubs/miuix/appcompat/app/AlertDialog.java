/*
 * Stand-in for the maker's miuix AlertDialog: the platform AlertDialog, built by a Builder with the
 * members the app calls (the one-letter ones are the library's renamed members: v title, k message,
 * g icon, i icon size, q positive button, m negative button, a create).
 */
package miuix.appcompat.app;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.widget.ArrayAdapter;
import android.widget.ListView;

public class AlertDialog extends android.app.AlertDialog {
    protected AlertDialog(Context context) {
        super(context);
    }

    public static class Builder {
        private final Context mContext;
        private CharSequence mTitle;
        private CharSequence mMessage;
        private int mIconRes;
        private int mIconWidth = -1;
        private int mIconHeight = -1;
        private CharSequence[] mItems;
        private int mCheckedItem = -1;
        private DialogInterface.OnClickListener mItemListener;
        private CharSequence mPositiveText;
        private DialogInterface.OnClickListener mPositiveListener;
        private CharSequence mNegativeText;
        private DialogInterface.OnClickListener mNegativeListener;

        public Builder(Context context) {
            mContext = context;
        }

        public Builder v(CharSequence title) {
            mTitle = title;
            return this;
        }

        public Builder k(CharSequence message) {
            mMessage = message;
            return this;
        }

        public Builder g(int iconRes) {
            mIconRes = iconRes;
            return this;
        }

        public Builder i(int width, int height) {
            mIconWidth = width;
            mIconHeight = height;
            return this;
        }

        public Builder q(int textRes, DialogInterface.OnClickListener listener) {
            mPositiveText = mContext.getText(textRes);
            mPositiveListener = listener;
            return this;
        }

        public Builder m(int textRes, DialogInterface.OnClickListener listener) {
            mNegativeText = mContext.getText(textRes);
            mNegativeListener = listener;
            return this;
        }

        public Builder setSingleChoiceItems(CharSequence[] items, int checkedItem,
                DialogInterface.OnClickListener listener) {
            mItems = items;
            mCheckedItem = checkedItem;
            mItemListener = listener;
            return this;
        }

        public AlertDialog a() {
            return create();
        }

        public AlertDialog create() {
            AlertDialog dialog = new AlertDialog(mContext);
            dialog.setTitle(mTitle);
            if (mMessage != null) {
                dialog.setMessage(mMessage);
            }
            if (mIconRes != 0) {
                Drawable icon = mContext.getDrawable(mIconRes).mutate();
                if (mIconWidth > 0 && mIconHeight > 0) {
                    icon.setBounds(0, 0, mIconWidth, mIconHeight);
                }
                dialog.setIcon(icon);
            }
            if (mItems != null) {
                ListView list = new ListView(mContext);
                list.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
                list.setAdapter(new ArrayAdapter<>(mContext,
                        android.R.layout.simple_list_item_single_choice, mItems));
                if (mCheckedItem >= 0) {
                    list.setItemChecked(mCheckedItem, true);
                }
                list.setOnItemClickListener((parent, view, position, id) -> {
                    if (mItemListener != null) {
                        mItemListener.onClick(dialog, position);
                    }
                });
                dialog.setView(list);
            }
            if (mPositiveText != null) {
                dialog.setButton(BUTTON_POSITIVE, mPositiveText, mPositiveListener);
            }
            if (mNegativeText != null) {
                dialog.setButton(BUTTON_NEGATIVE, mNegativeText, mNegativeListener);
            }
            return dialog;
        }
    }
}
