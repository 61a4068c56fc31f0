/*
 * Turns a view click into a coroutine task launched in the held TaskScope. Every value the task
 * needs is captured once in the constructor as a final field. On each click those values are
 * handed on unchanged to a newly built task. mode picks the task type: 0 builds a
 * SubmitActionTask, and any other value builds a RetryActionTask. The action to run is read from
 * the host at click time, so a change to host.currentAction after construction is seen by the next
 * click; fallbackAction is used only while that is null.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import java.util.Set;

/**
 * The instance holds no mutable state of its own. Every field is final and public, so the same
 * listener can be clicked many times, and each click builds a new task object over the same shared
 * holders and counters.
 */
public final class ClickActionListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick. Only 0 is tested for, so every other value, negative ones
     * included, takes the retry branch.
     */
    public final int mode;
    public final ComponentHost host;
    /**
     * Used only when host.currentAction is null at click time. If both are null the click does
     * nothing.
     */
    public final ClickAction fallbackAction;
    /**
     * Given both to the task constructor and to CoroutineLauncher.launch as the scope argument.
     */
    public final TaskScope scope;
    public final StateHolder state0;
    public final StateHolder state1;
    public final StateHolder state2;
    public final StateHolder state3;
    public final Context context;
    public final StateHolder state4;
    public final StateHolder state5;
    public final StateHolder state6;
    public final StateHolder state7;
    public final StateHolder state8;
    public final Counter2 counter0;
    public final StateHolder state9;
    public final StateHolder state10;
    public final StateHolder state11;
    public final StateHolder state12;
    public final StateHolder state13;
    public final StateHolder state14;
    public final StateHolder state15;
    public final StateHolder state16;
    public final StateHolder state17;
    public final StateHolder state18;
    public final StateHolder state19;
    public final StateHolder state20;
    public final Counter2 counter1;
    public final StateHolder state21;
    public final StateHolder state22;
    public final StateHolder state23;
    public final FlowRef flow0;
    public final StateHolder state24;
    public final StateHolder state25;
    public final StateHolder state26;
    public final StateHolder state27;
    public final StateHolder state28;
    public final StateHolder state29;
    public final StateHolder state30;
    public final StateHolder state31;
    public final Counter2 counter2;
    public final StateHolder state32;
    public final StateHolder state33;
    public final StateHolder state34;
    public final StateHolder state35;
    public final StateHolder state36;
    public final FlowRef flow1;
    public final FlowRef flow2;
    public final Counter2 counter3;
    public final StateHolder state37;
    public final StateHolder state38;
    public final StateHolder state39;
    public final StateHolder state40;
    public final StateHolder state41;
    /**
     * A raw Set, passed through to the task in the same position it was received in; no element
     * type is checked here.
     */
    public final Set valueSet;
    public final StateHolder state42;
    public final StateHolder state43;
    public final StateHolder state44;
    public final StateHolder state45;

    /**
     * mode comes last in the parameter list although it is stored first. Callers must pass the
     * other arguments in exactly the declared order, because most parameters share the StateHolder
     * type and a swap would still compile.
     */
    public ClickActionListener(ComponentHost host, ClickAction fallbackAction, TaskScope scope, StateHolder state0, StateHolder state1, StateHolder state2, StateHolder state3, Context context, StateHolder state4, StateHolder state5, StateHolder state6, StateHolder state7, StateHolder state8, Counter2 counter0, StateHolder state9, StateHolder state10, StateHolder state11, StateHolder state12, StateHolder state13, StateHolder state14, StateHolder state15, StateHolder state16, StateHolder state17, StateHolder state18, StateHolder state19, StateHolder state20, Counter2 counter1, StateHolder state21, StateHolder state22, StateHolder state23, FlowRef flow0, StateHolder state24, StateHolder state25, StateHolder state26, StateHolder state27, StateHolder state28, StateHolder state29, StateHolder state30, StateHolder state31, Counter2 counter2, StateHolder state32, StateHolder state33, StateHolder state34, StateHolder state35, StateHolder state36, FlowRef flow1, FlowRef flow2, Counter2 counter3, StateHolder state37, StateHolder state38, StateHolder state39, StateHolder state40, StateHolder state41, Set valueSet, StateHolder state42, StateHolder state43, StateHolder state44, StateHolder state45, int mode) {
        this.mode = mode;
        this.host = host;
        this.fallbackAction = fallbackAction;
        this.scope = scope;
        this.state0 = state0;
        this.state1 = state1;
        this.state2 = state2;
        this.state3 = state3;
        this.context = context;
        this.state4 = state4;
        this.state5 = state5;
        this.state6 = state6;
        this.state7 = state7;
        this.state8 = state8;
        this.counter0 = counter0;
        this.state9 = state9;
        this.state10 = state10;
        this.state11 = state11;
        this.state12 = state12;
        this.state13 = state13;
        this.state14 = state14;
        this.state15 = state15;
        this.state16 = state16;
        this.state17 = state17;
        this.state18 = state18;
        this.state19 = state19;
        this.state20 = state20;
        this.counter1 = counter1;
        this.state21 = state21;
        this.state22 = state22;
        this.state23 = state23;
        this.flow0 = flow0;
        this.state24 = state24;
        this.state25 = state25;
        this.state26 = state26;
        this.state27 = state27;
        this.state28 = state28;
        this.state29 = state29;
        this.state30 = state30;
        this.state31 = state31;
        this.counter2 = counter2;
        this.state32 = state32;
        this.state33 = state33;
        this.state34 = state34;
        this.state35 = state35;
        this.state36 = state36;
        this.flow1 = flow1;
        this.flow2 = flow2;
        this.counter3 = counter3;
        this.state37 = state37;
        this.state38 = state38;
        this.state39 = state39;
        this.state40 = state40;
        this.state41 = state41;
        this.valueSet = valueSet;
        this.state42 = state42;
        this.state43 = state43;
        this.state44 = state44;
        this.state45 = state45;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                // Read on every click rather than cached, so the host's latest action takes
                // precedence over fallbackAction.
                ClickAction action = this.host.currentAction;
                ClickAction clickAction = action != null ? action : this.fallbackAction;
                if (clickAction != null) {
                    // Argument order differs from field order: the chosen action goes second and
                    // state0 comes before scope, matching the task constructor. The trailing null
                    // is passed as it is.
                    SubmitActionTask submitTask = new SubmitActionTask(this.host, clickAction, this.state0, this.scope, this.state1, this.state2, this.state3, this.context, this.state4, this.state5, this.state6, this.state7, this.state8, this.counter0, this.state9, this.state10, this.state11, this.state12, this.state13, this.state14, this.state15, this.state16, this.state17, this.state18, this.state19, this.state20, this.counter1, this.state21, this.state22, this.state23, this.flow0, this.state24, this.state25, this.state26, this.state27, this.state28, this.state29, this.state30, this.state31, this.counter2, this.state32, this.state33, this.state34, this.state35, this.state36, this.flow1, this.flow2, this.counter3, this.state37, this.state38, this.state39, this.state40, this.state41, this.valueSet, this.state42, this.state43, this.state44, this.state45, null);
                    // The two nulls and the final 3 are the same in both branches, so the task
                    // class is the only thing that differs between modes.
                    CoroutineLauncher.launch(this.scope, null, null, submitTask, 3);
                    break;
                }
                // Reached only when both the host action and fallbackAction are null, in which
                // case the click is ignored without any feedback.
                break;
            default:
                ClickAction action2 = this.host.currentAction;
                ClickAction clickAction2 = action2 != null ? action2 : this.fallbackAction;
                if (clickAction2 != null) {
                    // Built from the same arguments in the same order as SubmitActionTask, so a
                    // change to one call list must be mirrored in the other.
                    RetryActionTask retryTask = new RetryActionTask(this.host, clickAction2, this.state0, this.scope, this.state1, this.state2, this.state3, this.context, this.state4, this.state5, this.state6, this.state7, this.state8, this.counter0, this.state9, this.state10, this.state11, this.state12, this.state13, this.state14, this.state15, this.state16, this.state17, this.state18, this.state19, this.state20, this.counter1, this.state21, this.state22, this.state23, this.flow0, this.state24, this.state25, this.state26, this.state27, this.state28, this.state29, this.state30, this.state31, this.counter2, this.state32, this.state33, this.state34, this.state35, this.state36, this.flow1, this.flow2, this.counter3, this.state37, this.state38, this.state39, this.state40, this.state41, this.valueSet, this.state42, this.state43, this.state44, this.state45, null);
                    CoroutineLauncher.launch(this.scope, null, null, retryTask, 3);
                    break;
                }
                break;
        }
    }
}
