package app.theme.sections;

/**
 * Runs the action depending on the condition: kind 0 runs it when the
 * condition holds, any other kind when it does not.
 */
public final class ConditionalAction implements kotlin.jvm.functions.Function0 {
	public final boolean condition;
	public final kotlin.jvm.functions.Function0 action;
	public final int kind;
	
	public ConditionalAction(boolean condition, kotlin.jvm.functions.Function0 action, int kind) {
		this.kind = kind;
		this.condition = condition;
		this.action = action;
	}
	
	@Override
	public final Object invoke() {
		if(kind==0) {
			if (condition) {
				action.invoke();
			}
		} else if(kind==1) {
			if (!condition) {
				action.invoke();
			}
		} else {
			if (!condition) {
				action.invoke();
			}
		}
		return kotlin.Unit.INSTANCE;
	}
}
