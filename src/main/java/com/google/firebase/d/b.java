package com.google.firebase.d;

import com.google.firebase.components.n;

import java.util.Iterator;
import java.util.Set;

/**
 * Builds a space-separated list of "a/b" pairs from the injected set, followed by any pairs the
 * registrar reports at call time.
 */
public class b implements g {
    private final String a;
    private final d b_3;

    b(Set<e> set, d registrar) {
        this.a = a(set);
        this.b_3 = registrar;
    }

    @Override // com.google.firebase.d.g
    public String a() {
        if (this.b_3.a().isEmpty()) {
            return this.a;
        }
        // The registrar's pairs are re-read on every call, so entries it gains after construction
        // still appear.
        return this.a + ' ' + a(this.b_3.a());
    }

    private static String a(Set<e> set) {
        StringBuilder sb = new StringBuilder();
        for (Iterator<e> it = set.iterator(); it.hasNext(); ) {
            e next = it.next();
            sb.append(next.a());
            sb.append('/');
            sb.append(next.b());
            // A separator goes only between entries; an empty set yields "".
            if (it.hasNext()) {
                sb.append(' ');
            }
        }
        return sb.toString();
    }

    public static com.google.firebase.components.b<g> b() {
        return com.google.firebase.components.b.a(g.class).a(n.b(e.class)).a(c.a()).c();
    }

    static g access$1700(com.google.firebase.components.e container) {
        return new b(container.b(e.class), d.b());
    }
}
