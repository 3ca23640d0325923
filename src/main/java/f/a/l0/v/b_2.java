package f.a.l0.v;

import app.realm.model.a0;
import app.realm.model.l;
import f.a.l0.c_2;
import f.a.l0.n;
import f.a.l0.o;
import f.a.l0.p;
import app.realm.model.u;

import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Util;

import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Limits one delegate to a chosen subset of its classes. Every routed call checks the class
 * against that subset before delegating.
 */
public class b_2 extends o {
    public final Set<Class<? extends a0>> b;
    public final o a;

    /**
     * Classes in the collection that the delegate's f() lacks are dropped silently. With a null
     * delegate the set stays empty, so every k check throws. Otherwise the collection must be
     * non-null.
     */
    public b_2(o proxyMediator, Collection<Class<? extends a0>> collection) {
        this.a = proxyMediator;
        HashSet hashSet = new HashSet();
        if (proxyMediator != null) {
            Set<Class<? extends a0>> available = proxyMediator.f();
            for (Class<? extends a0> cls : collection) {
                if (available.contains(cls)) {
                    hashSet.add(cls);
                }
            }
        }
        this.b = Collections.unmodifiableSet(hashSet);
    }

    @Override // f.a.l0.o
    public <E extends a0> E b(u realm, E e, boolean flag, Map<a0, n> map, Set<l> set) {
        k(Util.b(e.getClass()));
        return this.a.b(realm, e, flag, map, set);
    }

    @Override // f.a.l0.o
    public c_2 c(Class<? extends a0> cls, OsSchemaInfo osSchemaInfo) {
        k(cls);
        return this.a.c(cls, osSchemaInfo);
    }

    @Override // f.a.l0.o
    public Map<Class<? extends a0>, OsObjectSchemaInfo> d() {
        HashMap hashMap = new HashMap();
        // Copies only the delegate's entries whose class is in the subset.
        Map<Class<? extends a0>, OsObjectSchemaInfo> all = this.a.d();
        for (Map.Entry<Class<? extends a0>, OsObjectSchemaInfo> entry : all.entrySet()) {
            if (this.b.contains(entry.getKey())) {
                hashMap.put(entry.getKey(), entry.getValue());
            }
        }
        return hashMap;
    }

    @Override // f.a.l0.o
    public Set<Class<? extends a0>> f() {
        return this.b;
    }

    @Override // f.a.l0.o
    public String h(Class<? extends a0> cls) {
        k(cls);
        return this.a.g(cls);
    }

    @Override // f.a.l0.o
    public <E extends a0> E i(Class<E> cls, Object obj, p row, c_2 columnInfo, boolean flag, List<String> list) {
        k(cls);
        return this.a.i(cls, obj, row, columnInfo, flag, list);
    }

    @Override // f.a.l0.o
    public boolean j() {
        o proxyMediator = this.a;
        // A null delegate counts as true.
        if (proxyMediator == null) {
            return true;
        }
        return proxyMediator.j();
    }

    /**
     * Throws for any class outside the subset, even one the delegate itself knows.
     */
    public final void k(Class<? extends a0> cls) {
        if (!this.b.contains(cls)) {
            throw new IllegalArgumentException(cls.getSimpleName() + " is not part of the schema for this Realm");
        }
    }
}
