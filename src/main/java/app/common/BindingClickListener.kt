package app.common

import android.view.View
import com.ralterix.radio.databinding.DialogPrivacyBinding

/** The agree tick of the privacy dialog: each click turns its selected (ticked) state over. */
internal class BindingClickListener(
    private val binding: DialogPrivacyBinding,
    private val kind: Int
) : (View) -> Unit {
    override fun invoke(view: View) {
        // The tick is kept as the view's selected state, not in a field.
        binding.mustCheckIv.isSelected = !binding.mustCheckIv.isSelected
    }
}
