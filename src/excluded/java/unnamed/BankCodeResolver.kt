package unnamed

// Fills in the entry's name with the first match found for its bank code
suspend fun BankCodeResolver(b: BankEntry): BankEntry? {

    // Throws when the code is null; callers filter those out first.
    val code = b.code!!
    val s = BankLookup.lookup(code, "zengin")
    if (!BankLookup.isValid(s)) return null

    var list = BankLookup.parse(s)
    // Retries with the normalized code only when parsing yields nothing.
    if (list.isEmpty()) list = BankLookup.fallback(s, BankLookup.normalize(b.code))
    if (list.isEmpty()) return null

    val firstResult = list.first()
    return b.copy(name = firstResult)
}
