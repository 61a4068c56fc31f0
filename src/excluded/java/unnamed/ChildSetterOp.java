/*
 * A node-factory operation declared with no int slots and two object slots; execute reads both
 * objects from its argument composer and hands them to the field writer's writeMessageWithSchema.
 */
package unnamed;

public final class ChildSetterOp extends NodeFactory {
	public static final ChildSetterOp INSTANCE = new ChildSetterOp(0, 2, 1);

	@Override
	public final void execute(Composer args, FieldWriter codec, PagerState interactionSource, RecomposeScope composable, Anchor applier) {
		Object newChild = args.getObject(0);
		Function2 set = (Function2) args.getObject(1);
		codec.writeMessageWithSchema(newChild, set);
	}

	public ChildSetterOp(int intCount, int objectCount, int extra) {
		super(intCount, objectCount, extra);
	}
}
