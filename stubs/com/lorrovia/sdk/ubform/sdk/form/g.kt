// Stand-in for the feedback SDK (not served): the feedback form screen: a rating, a comment,
// Send and Close. Embedded by the app, or shown as a dialog for a campaign.
package com.lorrovia.sdk.ubform.sdk.form

import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RatingBar
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import com.lorrovia.sdk.ubform.Logger
import com.lorrovia.sdk.ubform.Lorrovia
import com.lorrovia.sdk.ubform.LorroviaInternal
import com.lorrovia.sdk.ubform.sdk.form.model.FormModel

class g : DialogFragment(), d_2 {

    lateinit var ratingBar: RatingBar
    lateinit var commentInput: EditText
    lateinit var sendButton: Button
    lateinit var closeButton: Button

    override fun o(): Fragment = this

    val formId: String get() = requireArguments().getString(FORM_ID, "")

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        val args = requireArguments()
        var typeface: Typeface? = null
        if (args.getInt(FONT) != 0) {
            try {
                typeface = ResourcesCompat.getFont(context, args.getInt(FONT))
            } catch (e: Exception) {
                Logger.logError("Form font not found: ${e.message}")
            }
        }
        val accent = args.getInt(ACCENT, Color.parseColor("#3F51B5"))

        val root = LinearLayout(context)
        root.orientation = LinearLayout.VERTICAL
        root.setBackgroundColor(Color.WHITE)
        val padding = (16 * resources.displayMetrics.density).toInt()
        root.setPadding(padding, padding, padding, padding)

        val title = TextView(context)
        title.text = "How do you like the app?"
        title.setTextColor(Color.parseColor("#212121"))
        title.textSize = args.getInt(SIZE, 16).toFloat()
        title.setTypeface(typeface, if (args.getBoolean(BOLD)) Typeface.BOLD else Typeface.NORMAL)
        root.addView(title)

        ratingBar = RatingBar(context)
        ratingBar.numStars = 5
        ratingBar.stepSize = 1f
        root.addView(ratingBar, LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT))

        commentInput = EditText(context)
        commentInput.hint = "Your comment"
        commentInput.setTypeface(typeface)
        root.addView(commentInput)

        val buttons = LinearLayout(context)
        buttons.gravity = Gravity.END
        closeButton = Button(context)
        closeButton.text = "Close"
        closeButton.setOnClickListener { close() }
        sendButton = Button(context)
        sendButton.text = "Send"
        sendButton.setTextColor(Color.WHITE)
        sendButton.setBackgroundColor(accent)
        sendButton.isEnabled = false
        sendButton.setOnClickListener { send() }
        ratingBar.setOnRatingBarChangeListener { _, rating, _ -> sendButton.isEnabled = rating > 0 }
        buttons.addView(closeButton)
        buttons.addView(sendButton)
        root.addView(buttons)
        return root
    }

    fun send() {
        LorroviaInternal.getInstance().saveResponse(formId, ratingBar.rating.toInt(), commentInput.text.toString())
        close()
    }

    fun close() {
        Lorrovia.onFormClosed(formId)
        if (showsDialog && isAdded) {
            dismissAllowingStateLoss()
        }
    }

    companion object {
        const val FORM_ID = "formId"
        const val FONT = "font"
        const val BOLD = "bold"
        const val SIZE = "size"
        const val ACCENT = "accent"

        @JvmStatic
        fun newInstance(form: FormModel): g {
            val fragment = g()
            val args = Bundle()
            args.putString(FORM_ID, form.formId)
            form.theme?.fonts?.let {
                args.putInt(FONT, it.font)
                args.putBoolean(BOLD, it.bold)
                args.putInt(SIZE, it.size)
            }
            form.theme?.accentColor?.let { args.putInt(ACCENT, it) }
            fragment.arguments = args
            return fragment
        }
    }
}
