/*
 * Dispatches one callback on switchingField, using owner's fields z, y, A and B. Values 0 and 2
 * pass text to rt.I0. Value 1 appends the a of z.d() to a list when z.d() is non-null. Any other
 * value inserts text into the current selection. The secondary constructor fixes switchingField to
 * 3 and ignores its marker argument, so it always selects the else branch.
 */
package unnamed

class EditorTextHandler(
    val owner: rt,
    val switchingField: Int
) : BM {

    constructor(owner: rt, marker: lA0) : this(owner, 3)

    override fun invoke(value: Any?): Any? {
        val owner = this.owner
        when (switchingField) {
            0 -> {
                val event = value as P5
                val state = owner.z
                state.t.value = true
                owner.z.s.value = true
                val target = owner.z
                var text: CharSequence? = null
                if (event.a.isText()) {
                    text = event.a.getTextValue()
                }
                rt.I0(target, text as String, owner.A, owner.B)
                return true
            }
            1 -> {
                @Suppress("UNCHECKED_CAST")
                val results = value as MutableList<Any?>
                var added = false
                // Returns true only when z.d() gave a layout and its a was appended; otherwise the
                // list is left unchanged and false is returned.
                if (owner.z.d() != null) {
                    val layout: BL0 = owner.z.d()!!
                    results.add(layout.a)
                    added = true
                }
                return added
            }
            2 -> {
                val sendText = value as O8
                rt.I0(owner.z, sendText.b, owner.A, owner.B)
                return true
            }
            else -> {
                val sendText = value as O8
                var handled = false
                // Insertion happens only when A is false and B is true; otherwise nothing changes
                // and false is returned.
                if (!owner.A && owner.B) {
                    val session = owner.z.e
                    // With a session, the edit goes through z.d.g on a YH and an ip wrapping the
                    // text, and the updated value goes both to the session and to z.v.
                    if (session != null) {
                        val commands = AV0.G(arrayOf<ED>(YH(), ip(sendText, 1)))
                        val state = owner.z
                        val updated = state.d.g(commands)
                        session.a(null, updated)
                        state.v.invoke(updated)
                    } else {
                        val current = owner.y
                        val currentText = current.a.b
                        val selection = current.b
                        // replace the selected range with the inserted text
                        val combined = DG0.b0(
                            currentText,
                            (selection shr 32).toInt(),
                            (selection and 0xffffffffL).toInt(),
                            sendText
                        ).toString()
                        // The selection start sits in the high 32 bits of y.b, and the cursor
                        // lands just after the inserted text. For example, a start of 5 and a text
                        // of length 3 give a collapsed cursor at 8.
                        val start = (owner.y.b shr 32).toInt()
                        val end = sendText.b.length + start
                        val cursor = Wn0.b(end, end)
                        owner.z.v.invoke(mL0(combined, cursor, 4))
                    }
                    handled = true
                }
                return handled
            }
        }
    }
}
