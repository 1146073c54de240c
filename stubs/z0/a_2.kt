// Adapter: z0.a_2 is androidx.compose.ui.text.android AndroidParagraph (compose ui-text), as copied text-layout code builds it from
// intrinsics and raw constraints: a() is its height.
package z0

import androidx.compose.ui.text.Paragraph
import androidx.compose.ui.text.ParagraphIntrinsics

class a_2 internal constructor(@JvmField val real: Paragraph) {
    constructor(intrinsics: H0.c_2, maxLines: Int, ellipsis: Boolean, constraints: Long) :
        this(Paragraph(intrinsics.real as ParagraphIntrinsics, e_2.constraints(constraints), maxLines, ellipsis))

    fun a(): Float = real.height
}
