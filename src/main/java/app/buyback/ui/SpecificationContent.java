package app.buyback.ui;

import androidx.compose.ui.Modifier;
import cz.pridador.base.lib.buyback.model.specification.data.BuybackSpecification;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import app.ui3.f2_2;
import app.ui3.h2_2;
import app.richtext.TextFormat;

/**
 * Renders a specification: the label, optional help text, then radio or list options. classId 1
 * delegates to specificationContent instead.
 */
public final class SpecificationContent implements Function2 {
    public final int classId;
    public final Function1 onOptionSelected;
    public final Function1 onHelpTextClick;
    public final BuybackSpecification specification;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.classId) {
            case 0: {
                z2.l composer = (z2.l) obj;
                int intValue = (Integer) obj2;
                // Skipping is allowed only when the low two flag bits equal 2, meaning nothing
                // changed.
                boolean parametersChanged = (intValue & 3) != 2;
                int lowBit = intValue & 1;
                z2.p_2 composerImpl = (z2.p_2) composer;
                if (composerImpl.S(lowBit, parametersChanged)) {
                    // Outer layout node
                    r1.c0_2 outerPolicy = r1.a0_2.a(r1.k_2.c, n3.c_2.m, composerImpl, 0);
                    // Folding the 64-bit key into an int by XORing its two halves gives the
                    // compound key hash stored on the node.
                    long keyHash = composerImpl.T;
                    int compoundKeyHash = (int) (keyHash ^ keyHash >>> 32);
                    z2.m1_2 localMap = composerImpl.l();
                    n3.o_2 companion = n3.o_2.a;
                    Modifier materializedModifier = wd.e_2.O(companion, composerImpl);
                    n4.g_2 constructor = n4.h_2.b;
                    composerImpl.g0();
                    // S is true when the node is being inserted rather than reused. The node is
                    // created with the constructor on insertion and reused otherwise, so applier
                    // state stays consistent.
                    if (composerImpl.S) {
                        composerImpl.k(constructor);
                    } else {
                        composerImpl.q0();
                    }
                    n4.f_2 setMeasurePolicy = n4.h_2.f;
                    // The setter order is measure policy, locals, key hash, then modifier. The
                    // inner node repeats the same sequence.
                    z2.q_2.J(outerPolicy, setMeasurePolicy, composerImpl);
                    n4.f_2 setLocals = n4.h_2.e;
                    z2.q_2.J(localMap, setLocals, composerImpl);
                    Integer keyHashValue = compoundKeyHash;
                    n4.f_2 setKeyHash = n4.h_2.g;
                    z2.q_2.x(composerImpl, keyHashValue, setKeyHash);
                    n4.e_2 applyKeyHash = n4.h_2.h;
                    z2.q_2.F(applyKeyHash, composerImpl);
                    n4.f_2 setModifier = n4.h_2.d;
                    z2.q_2.J(materializedModifier, setModifier, composerImpl);
                    // Nested layout node holding the label and the help text
                    Modifier paddedModifier = r1.m_2.x(companion, 16, 0.0F, 2);
                    float spacing = 8;
                    Modifier innerModifier = r1.m_2.z(paddedModifier, 0.0F, spacing, 0.0F, 0.0F, 13);
                    h2_2 innerPolicy = f2_2.a(r1.k_2.a, n3.c_2.j, composerImpl, 0);
                    long innerKeyHash = composerImpl.T;
                    int innerCompoundKeyHash = (int) (innerKeyHash ^ innerKeyHash >>> 32);
                    z2.m1_2 innerLocalMap = composerImpl.l();
                    Modifier innerMaterializedModifier = wd.e_2.O(innerModifier, composerImpl);
                    composerImpl.g0();
                    if (composerImpl.S) {
                        composerImpl.k(constructor);
                    } else {
                        composerImpl.q0();
                    }
                    z2.q_2.J(innerPolicy, setMeasurePolicy, composerImpl);
                    z2.q_2.J(innerLocalMap, setLocals, composerImpl);
                    l1.q_2.B(innerCompoundKeyHash, composerImpl, setKeyHash, composerImpl, applyKeyHash);
                    z2.q_2.J(innerMaterializedModifier, setModifier, composerImpl);
                    BuybackSpecification buybackSpecification = this.specification;
                    BuybackComposables.BodyText(48, buybackSpecification.getLabel(), r1.m_2.z(companion, 0.0F, spacing, 0.0F, 0.0F, 13), composerImpl);
                    TextFormat helpText = buybackSpecification.getHelpText();
                    // Both branches open a group with distinct keys ending in 26 and 27, so the
                    // slot table stays aligned whether or not help text is present. The q(false)
                    // below closes whichever group was opened.
                    if (helpText == null) {
                        composerImpl.c0(1939681826);
                    } else {
                        composerImpl.c0(1939681827);
                        BuybackComposables.InfoDialogLoader(buybackSpecification.getLabel(), helpText, this.onHelpTextClick, composerImpl, 0);
                    }
                    composerImpl.q(false);
                    // q(true) closes the inner node. The final q(true) after the options closes
                    // the outer node.
                    composerImpl.q(true);
                    Function1 function1 = this.onOptionSelected;
                    if (buybackSpecification instanceof BuybackSpecification.RadioOptions) {
                        composerImpl.c0(2016060697);
                        BuybackSpecification.RadioOptions radioOptions = (BuybackSpecification.RadioOptions) buybackSpecification;
                        BuybackComposablesKt.optionsContent(radioOptions.getOptions(), radioOptions.getSelectedOption(), function1, composerImpl, 0);
                        composerImpl.q(false);
                    } else {
                        // Only RadioOptions and ListOptions are handled. Any other
                        // BuybackSpecification subtype throws instead of rendering.
                        if (!(buybackSpecification instanceof BuybackSpecification.ListOptions)) {
                            throw q.d_2.R(composerImpl, 2016058539, false);
                        }
                        composerImpl.c0(2016069592);
                        BuybackSpecification.ListOptions listOptions = (BuybackSpecification.ListOptions) buybackSpecification;
                        BuybackComposablesKt.optionsList(listOptions.getOptions(), listOptions.getSelectedOption(), function1, composerImpl, 0);
                        composerImpl.q(false);
                    }
                    composerImpl.q(true);
                } else {
                    composerImpl.V();
                }
                return Unit.INSTANCE;
            }
            default:
                BuybackComposablesKt.specificationContent(this.specification, this.onOptionSelected, this.onHelpTextClick, (z2.l) obj, z2.q_2.N(1));
                return Unit.INSTANCE;
        }
    }

    public SpecificationContent(BuybackSpecification buybackSpecification, Function1 function1, Function1 function12) {
        this.classId = 0;
        this.specification = buybackSpecification;
        this.onOptionSelected = function1;
        this.onHelpTextClick = function12;
    }

    /**
     * The trailing int only selects classId 1. Its value is not stored.
     */
    public SpecificationContent(BuybackSpecification buybackSpecification, Function1 function1, Function1 function12, int i) {
        this.classId = 1;
        this.specification = buybackSpecification;
        this.onOptionSelected = function1;
        this.onHelpTextClick = function12;
    }
}
