/*
 * Builds a non-cancelable custom dialog from one fixed layout. Callers chain Builder setters to
 * record a title, message, content type, text, and button labels with listeners, then call create.
 * create inflates the layout, fills it, shows one of four content views chosen by the type string,
 * and hides any button without a label. The Builder keeps the last dialog it built so that its
 * cancel method can close it; calling cancel before create throws. Neither the back key nor an
 * outside touch cancels the dialog, so closing it is left to the button listeners, Builder.cancel
 * or whoever holds the returned dialog.
 */
package com.proxy.favour.ui.util

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.ProgressBar
import android.widget.TextView
import com.proxy.favour.R

/**
 * Throws NullPointerException when context is null, because the Dialog constructor needs a
 * non-null one.
 */
class CommonDialog(
    context: Context?, themeResId: Int
) : Dialog(context!!, themeResId) {

    /**
     * Holds settings only, and nothing touches the layout until create runs. Setters may come in
     * any order, except that setTextContent needs the type set first.
     */
    @Suppress("unused")
    class Builder(private val context: Context) {
        /**
         * create replaces this with the inflated layout, so a view passed to setContentView is not
         * the one shown. Reading it through getContentView before create or setContentView throws
         * UninitializedPropertyAccessException.
         */
        private lateinit var contentView: View
        private var withOffSize = 0.toFloat()
        private var heightOffSize = 0.toFloat()

        private var title: String? = null
        private var message: String? = null
        /**
         * create compares this with the rate, edit, text and progress string resources; a null
         * value or one matching none leaves all four content views untouched.
         */
        private var dialogContentType: String? = null
        private var color = 0
        private var textContent: String? = null
        //确认按钮
        private var positiveButtonContent: String? = null
            private var positiveButtonListener: DialogInterface.OnClickListener? = null
        //取消按钮
        private var negativeButtonContent: String? = null
        private var negativeButtonListener: DialogInterface.OnClickListener? = null

        /**
         * Holds the last dialog built by create; a second create replaces it, and cancel acts only
         * on the newest.
         */
        private var dialog: CommonDialog? = null

        /**
         * Set the Dialog title from resource
         * @param title the resource
         */
        fun setTitle(title: Int): Builder {
            this.title = context.getString(title)
            return this
        }

        /**
         * Set the Dialog title from String
         */
        fun setTitle(title: String): Builder {
            this.title = title
            return this
        }

        fun setMessage(message: String): Builder {
            this.message = message
            return this
        }

        fun getContentView(): View? {
            return contentView
        }

        /**
         * Set the Dialog contentView
         */
        fun setContentView(v: View): Builder {
            contentView = v
            return this
        }

        fun setContentView(v: Float): Builder {
            heightOffSize = v
            return this
        }

        fun setWith(v: Float): Builder {
            withOffSize = v
            return this
        }

        /**
         * Set the Dialog contentView type
         */
        fun setDialogContentType(type: Int): Builder {
            dialogContentType = context.getString(type)
            return this
        }

        fun setDialogContentType(type: String): Builder {
            dialogContentType = type
            return this
        }

        fun setMessageColor(color: Int): Builder {
            this.color = color
            return this
        }

        /**
         * Set content String
         * when the type is TEXT
         */
        fun setTextContent(text: Int): Builder {
            // The type must already equal the text string resource, so call setDialogContentType
            // with it first; otherwise NotImplementedError is thrown and nothing is stored.
            if (dialogContentType == null || dialogContentType != context.getString(R.string.text)) throw NotImplementedError("An operation is not implemented: " + "YOU MUST SET DIALOG TYPE AS --TEXT")
            this.textContent = context.getString(text)
            return this
        }

        /**
         * Set content String
         * when the type is TEXT
         */
        fun setTextContent(text: String): Builder {
            if (dialogContentType == null || dialogContentType != context.getString(R.string.text)) throw NotImplementedError("An operation is not implemented: " + "YOU MUST SET DIALOG TYPE AS --TEXT")
            this.textContent = text
            return this
        }

        /**
         * Set positive button resource and its listener
         */
        fun setPositiveButton(
            text: Int,
            listener: DialogInterface.OnClickListener
        ): Builder {
            // An empty label makes create hide this button, and the listener is then never
            // attached.
            positiveButtonContent = context.getString(text)
            positiveButtonListener = listener
            return this
        }

        /**
         * Set positive button text and its listener
         */
        fun setPositiveButton(
            text: String,
            listener: DialogInterface.OnClickListener
        ): Builder {
            positiveButtonContent = text
            positiveButtonListener = listener
            return this
        }

        /**
         * Set negative button resource and its listener
         */
        fun setNegativeButton(
            text: Int,
            listener: DialogInterface.OnClickListener
        ): Builder {
            negativeButtonContent = context.getString(text)
            negativeButtonListener = listener
            return this
        }

        /**
         * Set negative button text and its listener
         */
        fun setNegativeButton(
            text: String,
            listener: DialogInterface.OnClickListener
        ): Builder {
            negativeButtonContent = text
            negativeButtonListener = listener
            return this
        }

        /**
         * Builds a fresh dialog and a fresh layout on every call, so settings changed between
         * calls appear only in the next dialog.
         */
        @SuppressLint("InflateParams", "CutPasteId")
        fun create(): CommonDialog {
            // instantiate the dialog with the custom Theme
            dialog = CommonDialog(context, R.style.custom_dialog)
            val layoutInflater = context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            val layout =
                layoutInflater.inflate(R.layout.rate_layout, null)
            // Overwrites any earlier contentView so that all lookups below target the inflated
            // layout.
            contentView = layout


            // Attaching the layout here, before the button setup, lets dialog.findViewById find
            // the positive button further down.
            dialog?.addContentView(
                contentView, ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
                )
            )


            // set the title if present
            if (!TextUtils.isEmpty(title)) contentView.findViewById<TextView>(R.id.rate_title).text =
                title
            // set the message if present
            if (!TextUtils.isEmpty(message)) contentView.findViewById<TextView>(R.id.dialog_edit).text =
                message

            // Only one branch can run. For example, a type equal to the edit string makes only
            // dialog_edit visible, and that is also where the message was written; textContent is
            // applied only in the text branch.
            if (dialogContentType == context.getString(R.string.rate))  //星级
                contentView.findViewById<View>(R.id.dialog_star).visibility = View.VISIBLE else if (dialogContentType == context.getString(
                    R.string.edit
                )
            )  //填写意见
                contentView.findViewById<View>(R.id.dialog_edit).visibility = View.VISIBLE else if (dialogContentType == context.getString(
                    R.string.text
                )
            )  //显示文字
            {
                contentView.findViewById<View>(R.id.dialog_text).visibility = View.VISIBLE
                contentView.findViewById<TextView>(R.id.dialog_text).text = textContent
            } else if (dialogContentType == context.getString(R.string.progress))  //显示进度条
                contentView.findViewById<ProgressBar>(R.id.dialog_progress).visibility = View.VISIBLE

            // set the positiveButton if present
            // 确认
            if (!TextUtils.isEmpty(positiveButtonContent)) {
                contentView.findViewById<TextView>(R.id.rate_tv_positive).text =
                    positiveButtonContent
                // Looked up through the dialog rather than contentView; both reach the same view
                // because the layout was attached above.
                if (positiveButtonListener != null) {
                    val button: View? = dialog?.findViewById(R.id.rate_tv_positive)
                    // The click only forwards to the listener, with the dialog and
                    // BUTTON_POSITIVE, so closing the dialog is up to the listener.
                    button!!.setOnClickListener {
                        positiveButtonListener!!.onClick(
                            dialog,
                            DialogInterface.BUTTON_POSITIVE
                        )
                    }
                }
            } else  //隐藏确认按钮
                contentView.findViewById<View>(R.id.rate_tv_positive).visibility = View.GONE


            // 取消
            // 将取消按钮显示出来
            if (!TextUtils.isEmpty(negativeButtonContent)) {
                contentView.findViewById<TextView>(R.id.rate_btn_negative).text =
                    negativeButtonContent
                if (negativeButtonListener != null) {
                    val button = contentView
                        .findViewById<View>(R.id.rate_btn_negative)
                    // Marked selected only when a listener exists, so a label without a listener
                    // leaves the button unselected.
                    button.isSelected = true
                    button.setOnClickListener {
                        negativeButtonListener!!.onClick(
                            dialog,
                            DialogInterface.BUTTON_NEGATIVE
                        )
                    }
                }
            } else  //隐藏取消按钮
                contentView.findViewById<View>(R.id.rate_btn_negative).visibility = View.GONE

            dialog?.setContentView(contentView)
            // Together with setCancelable(false), this means neither an outside touch nor the back
            // key closes the dialog.
            dialog?.setCanceledOnTouchOutside(false)
            dialog?.setCancelable(false)

            // Width and height are set to wrap content after the view is in place, so the window
            // sizes to the inflated layout.
            val window: Window = dialog?.window!!
            val lp = window.attributes
            lp.width = WindowManager.LayoutParams.WRAP_CONTENT
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT
            window.attributes = lp
            return dialog!!
        }

        /**
         * Throws NotImplementedError if create has not run. Otherwise it cancels the most recent
         * dialog, which fires that dialog's cancel listener if one is set.
         */
        fun cancel(){
            if(dialog == null) {
                throw NotImplementedError("An operation is not implemented: " + "YOU MUST CREATE DIALOG BEFORE")
            } else {
                dialog!!.cancel()
            }
        }
    }
}
