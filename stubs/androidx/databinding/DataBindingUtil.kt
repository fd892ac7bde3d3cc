// Stand-in for the data-binding runtime, which no registry serves: only what this project calls.
package androidx.databinding

import android.view.View

abstract class ViewDataBinding(val root: View)

object DataBindingUtil {
    /** The binding for a layout's root, known by its tag `layout/<name>_0`; null for other views. */
    @Suppress("UNCHECKED_CAST")
    fun <T : ViewDataBinding> bind(root: View): T? {
        // A view without a string tag gives null here; the library throws
        // IllegalArgumentException.
        val layout = (root.tag as? String)?.removePrefix("layout/")?.removeSuffix("_0") ?: return null
        val name = layout.split('_').joinToString("") { it.replaceFirstChar(Char::uppercase) }
        return Class.forName("${root.context.packageName}.databinding.${name}Binding").getConstructor(View::class.java).newInstance(root) as T
    }
}
