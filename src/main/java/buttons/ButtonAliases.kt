package buttons

import android.widget.TextView
import com.github.razir.progressbutton.hideProgress as hideProgressOf

/** The progress button library's hideProgress under the package these screens import it from. */
fun TextView.hideProgress(newText: String?) = hideProgressOf(newText)
