/*
 * Singleton change operation that syncs the applier with the slot editor using 0, then finishes
 * the editor.
 */
package unnamed

object UnitApplier : ChangeOperation(0, 0, 3) {
    override fun execute(
        owner: Owner,
        fInfo: NodeApplier,
        detailsList: SlotEditor,
        env: RememberTracker,
        fConn: OperationArgs,
    ) {
        val fourDigFileSpec = 0;
        ComposeHelpers.syncApplier(detailsList, fInfo, fourDigFileSpec);
        detailsList.finish();
    }
}
