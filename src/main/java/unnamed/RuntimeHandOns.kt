@file:Suppress("unused")

package unnamed

/*
 * Hand-ons for the compose-java files (/work/parts/COMPOSE-JAVA.md): kotlin/compose runtime values under the
 * invented names the Java uses. One object per invented name: grep first.
 */

/** kotlin.Unit. */
object UnitValue {
    @JvmField val INSTANCE: Unit = Unit
}

/** The Kotlin stdlib's error(): throws IllegalStateException with the message. */
object Errors {
    @JvmStatic fun illegalState(message: String): Nothing = throw IllegalStateException(message)
}
