// Stand-in for the SDK's hidden-text table: it decodes nothing and gives each id back as its number.
package atd.strings

object StringDecoder {
    /**
     * Gives the id's decimal digits, e.g. 42 gives "42" and -1 gives "-1".
     */
    @JvmStatic
    fun decode(id: Long): String = id.toString()
}
