/*
 * Stand-in for the maker's miuix.appcompat.app.AlertDialog: a dialog with a title, a message, an
 * optional comment line under it (Builder.e) and two buttons. It hands on to androidx AlertDialog.
 */
package miuix.appcompat.app;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

public class AlertDialog extends androidx.appcompat.app.AlertDialog {
    protected AlertDialog(Context context) {
        super(context);
    }

    public static class Builder {
        private final Context mContext;
        private CharSequence mTitle;
        private CharSequence mMessage;
        private CharSequence mComment;
        private CharSequence mPositiveText;
        private CharSequence mNegativeText;
        private DialogInterface.OnClickListener mPositiveListener;
        private DialogInterface.OnClickListener mNegativeListener;
        private int mIconId;
        private int mIconWidth;
        private int mIconHeight;
        private View mView;
        private DialogInterface.OnDismissListener mOnDismissListener;
        private CharSequence[] mChoiceItems;
        private int mCheckedItem = -1;
        private DialogInterface.OnClickListener mChoiceListener;
        private boolean mCancelable = true;

        public Builder(Context context) {
            mContext = context;
        }

        public Builder setTitle(int titleId) {
            mTitle = mContext.getText(titleId);
            return this;
        }

        public Builder setMessage(int messageId) {
            mMessage = mContext.getText(messageId);
            return this;
        }

        public Builder setMessage(CharSequence message) {
            mMessage = message;
            return this;
        }

        public Builder setTitle(CharSequence title) {
            mTitle = title;
            return this;
        }

        /** The message (setMessage with text). */
        public Builder k(CharSequence message) {
            return setMessage(message);
        }

        /** The icon (setIcon). */
        public Builder g(int iconId) {
            return setIcon(iconId);
        }

        /** The size the icon shows at. */
        public Builder i(int width, int height) {
            mIconWidth = width;
            mIconHeight = height;
            return this;
        }

        /** The positive button (setPositiveButton). */
        public Builder q(int textId, DialogInterface.OnClickListener listener) {
            return setPositiveButton(textId, listener);
        }

        /** The negative button (setNegativeButton). */
        public Builder m(int textId, DialogInterface.OnClickListener listener) {
            return setNegativeButton(textId, listener);
        }

        /** Builds the dialog (create). */
        public AlertDialog a() {
            return create();
        }

        /** The title (setTitle with text). */
        public Builder v(CharSequence title) {
            mTitle = title;
            return this;
        }

        /** A list of items with the checked one marked; a tap tells the listener its index. */
        public Builder setSingleChoiceItems(CharSequence[] items, int checkedItem,
                DialogInterface.OnClickListener listener) {
            mChoiceItems = items;
            mCheckedItem = checkedItem;
            mChoiceListener = listener;
            return this;
        }

        /** The comment shown under the message. */
        public Builder e(CharSequence comment) {
            mComment = comment;
            return this;
        }

        public Builder setPositiveButton(int textId, DialogInterface.OnClickListener listener) {
            return setPositiveButton(mContext.getText(textId), listener);
        }

        public Builder setPositiveButton(CharSequence text, DialogInterface.OnClickListener listener) {
            mPositiveText = text;
            mPositiveListener = listener;
            return this;
        }

        public Builder setNegativeButton(int textId, DialogInterface.OnClickListener listener) {
            mNegativeText = mContext.getText(textId);
            mNegativeListener = listener;
            return this;
        }

        public Builder setNegativeButton(CharSequence text, DialogInterface.OnClickListener listener) {
            mNegativeText = text;
            mNegativeListener = listener;
            return this;
        }

        public Builder setIcon(int iconId) {
            mIconId = iconId;
            return this;
        }

        /** The custom view shown under the title (setView). */
        public Builder w(View view) {
            mView = view;
            return this;
        }

        public Builder setCancelable(boolean cancelable) {
            mCancelable = cancelable;
            return this;
        }

        public Builder setOnDismissListener(DialogInterface.OnDismissListener listener) {
            mOnDismissListener = listener;
            return this;
        }

        public AlertDialog create() {
            AlertDialog dialog = new AlertDialog(mContext);
            dialog.setTitle(mTitle);
            if (mComment == null) {
                dialog.setMessage(mMessage);
            } else {
                // Unlike the library, which shows the comment as its own line under the message,
                // this stub joins it to the message text after a blank line, and uses the comment
                // alone as the message when no message was set.
                dialog.setMessage(mMessage == null ? mComment : mMessage + "\n\n" + mComment);
            }
            if (mPositiveText != null) {
                dialog.setButton(BUTTON_POSITIVE, mPositiveText, mPositiveListener);
            }
            if (mNegativeText != null) {
                dialog.setButton(BUTTON_NEGATIVE, mNegativeText, mNegativeListener);
            }
            if (mIconId != 0 && mIconWidth > 0 && mIconHeight > 0) {
                android.graphics.drawable.LayerDrawable icon = new android.graphics.drawable.LayerDrawable(
                        new android.graphics.drawable.Drawable[] {mContext.getDrawable(mIconId)});
                icon.setLayerSize(0, mIconWidth, mIconHeight);
                dialog.setIcon(icon);
            } else if (mIconId != 0) {
                dialog.setIcon(mIconId);
            }
            if (mView != null) {
                dialog.setView(mView);
            }
            if (mChoiceItems != null) {
                android.widget.ListView list = new android.widget.ListView(mContext);
                list.setChoiceMode(android.widget.ListView.CHOICE_MODE_SINGLE);
                list.setAdapter(new android.widget.ArrayAdapter<>(mContext,
                        android.R.layout.simple_list_item_single_choice, mChoiceItems));
                if (mCheckedItem >= 0) {
                    list.setItemChecked(mCheckedItem, true);
                }
                list.setOnItemClickListener((parent, view, position, id) -> {
                    if (mChoiceListener != null) {
                        mChoiceListener.onClick(dialog, position);
                    }
                });
                // The choice list is set as the dialog's view, so it replaces any view given
                // through w or setView. The androidx builder this stub hands on to shows a choice
                // list in its own panel next to a custom view instead.
                dialog.setView(list);
            }
            dialog.setOnDismissListener(mOnDismissListener);
            dialog.setCancelable(mCancelable);
            return dialog;
        }

        public AlertDialog show() {
            AlertDialog dialog = create();
            dialog.show();
            return dialog;
        }
    }
}
