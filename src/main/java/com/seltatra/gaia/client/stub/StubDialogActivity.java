/*
 * Adds no behavior of its own to StubActivity: the token registry, the creation, visibility and
 * release reports to the gateway, and the TextView with the guest's class name all come from the
 * parent unchanged. In this code these classes differ from the plain stub activities only in their
 * class names.
 */
package com.seltatra.gaia.client.stub;

/**
 * The stub activities for guest activities that show as dialogs, with a translucent theme: one
 * class per virtual pid of the foreground pool.
 */
public class StubDialogActivity extends StubActivity {

    /**
     * C200 to C250 are 51 empty subclasses; being StubActivity subclasses too, their instances
     * enter the same static registry, so StubActivity.findByToken finds dialog stubs and plain
     * stubs alike.
     */
    public static class C200 extends StubDialogActivity {
    }

    public static class C201 extends StubDialogActivity {
    }

    public static class C202 extends StubDialogActivity {
    }

    public static class C203 extends StubDialogActivity {
    }

    public static class C204 extends StubDialogActivity {
    }

    public static class C205 extends StubDialogActivity {
    }

    public static class C206 extends StubDialogActivity {
    }

    public static class C207 extends StubDialogActivity {
    }

    public static class C208 extends StubDialogActivity {
    }

    public static class C209 extends StubDialogActivity {
    }

    public static class C210 extends StubDialogActivity {
    }

    public static class C211 extends StubDialogActivity {
    }

    public static class C212 extends StubDialogActivity {
    }

    public static class C213 extends StubDialogActivity {
    }

    public static class C214 extends StubDialogActivity {
    }

    public static class C215 extends StubDialogActivity {
    }

    public static class C216 extends StubDialogActivity {
    }

    public static class C217 extends StubDialogActivity {
    }

    public static class C218 extends StubDialogActivity {
    }

    public static class C219 extends StubDialogActivity {
    }

    public static class C220 extends StubDialogActivity {
    }

    public static class C221 extends StubDialogActivity {
    }

    public static class C222 extends StubDialogActivity {
    }

    public static class C223 extends StubDialogActivity {
    }

    public static class C224 extends StubDialogActivity {
    }

    public static class C225 extends StubDialogActivity {
    }

    public static class C226 extends StubDialogActivity {
    }

    public static class C227 extends StubDialogActivity {
    }

    public static class C228 extends StubDialogActivity {
    }

    public static class C229 extends StubDialogActivity {
    }

    public static class C230 extends StubDialogActivity {
    }

    public static class C231 extends StubDialogActivity {
    }

    public static class C232 extends StubDialogActivity {
    }

    public static class C233 extends StubDialogActivity {
    }

    public static class C234 extends StubDialogActivity {
    }

    public static class C235 extends StubDialogActivity {
    }

    public static class C236 extends StubDialogActivity {
    }

    public static class C237 extends StubDialogActivity {
    }

    public static class C238 extends StubDialogActivity {
    }

    public static class C239 extends StubDialogActivity {
    }

    public static class C240 extends StubDialogActivity {
    }

    public static class C241 extends StubDialogActivity {
    }

    public static class C242 extends StubDialogActivity {
    }

    public static class C243 extends StubDialogActivity {
    }

    public static class C244 extends StubDialogActivity {
    }

    public static class C245 extends StubDialogActivity {
    }

    public static class C246 extends StubDialogActivity {
    }

    public static class C247 extends StubDialogActivity {
    }

    public static class C248 extends StubDialogActivity {
    }

    public static class C249 extends StubDialogActivity {
    }

    /**
     * C250 ends the run, and like each sibling it declares nothing, so all its behavior is
     * inherited.
     */
    public static class C250 extends StubDialogActivity {
    }
}
