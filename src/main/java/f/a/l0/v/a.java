package f.a.l0.v;

import app.realm.model.a0;
import app.realm.model.l;
import f.a.l0.c_2;
import f.a.l0.n;
import f.a.l0.o;
import f.a.l0.p;
import app.realm.model.u;

import io.realm.exceptions.RealmException;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Util;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Combines several delegates into one and routes each model class to the delegate whose f() listed
 * it.
 */
public class a extends o {
    public final Map<String, Class<? extends a0>> b = new HashMap();
    public final Map<Class<? extends a0>, o> a;

    /**
     * A null or empty array gives empty maps. If two delegates list the same class, the later one
     * wins. If two different classes give the same g() string, construction throws.
     */
    public a(o... mediators) {
        HashMap hashMap = new HashMap();
        if (mediators != null) {
            for (o proxyMediator : mediators) {
                for (Class<? extends a0> cls : proxyMediator.f()) {
                    String internalName = proxyMediator.g(cls);
                    Class<? extends a0> existingClass = this.b.get(internalName);
                    if (existingClass == null || existingClass.equals(cls)) {
                        hashMap.put(cls, proxyMediator);
                        this.b.put(internalName, cls);
                    } else {
                        // hashMap.get(existingClass) names the delegate that registered the first
                        // class, for the message.
                        throw new IllegalStateException(String.format("It is not allowed for two different model classes to share the same internal name in Realm. The classes %s and %s are being included from the modules '%s' and '%s' and they share the same internal name '%s'.", existingClass, cls, hashMap.get(existingClass), proxyMediator, internalName));
                    }
                }
            }
        }
        this.a = Collections.unmodifiableMap(hashMap);
    }

    @Override // f.a.l0.o
    public <E extends a0> E b(u realm, E e, boolean flag, Map<a0, n> map, Set<l> set) {
        // k only matches exact keys, so the runtime class is passed through Util.b before the
        // lookup.
        return k(Util.b(e.getClass())).b(realm, e, flag, map, set);
    }

    @Override // f.a.l0.o
    public c_2 c(Class<? extends a0> cls, OsSchemaInfo osSchemaInfo) {
        return k(cls).c(cls, osSchemaInfo);
    }

    @Override // f.a.l0.o
    public Map<Class<? extends a0>, OsObjectSchemaInfo> d() {
        HashMap hashMap = new HashMap();
        for (o proxyMediator : this.a.values()) {
            hashMap.putAll(proxyMediator.d());
        }
        return hashMap;
    }

    @Override // f.a.l0.o
    public Set<Class<? extends a0>> f() {
        return this.a.keySet();
    }

    @Override // f.a.l0.o
    public String h(Class<? extends a0> cls) {
        // h is answered by the owning delegate's g, not its h.
        return k(cls).g(cls);
    }

    @Override // f.a.l0.o
    public <E extends a0> E i(Class<E> cls, Object obj, p row, c_2 columnInfo, boolean flag, List<String> list) {
        return k(cls).i(cls, obj, row, columnInfo, flag, list);
    }

    @Override // f.a.l0.o
    public boolean j() {
        for (Map.Entry<Class<? extends a0>, o> entry : this.a.entrySet()) {
            if (!entry.getValue().j()) {
                return false;
            }
        }
        return true;
    }

    /**
     * An unlisted class throws RealmException, while b_2 throws IllegalArgumentException, so
     * callers must catch each type separately.
     */
    public final o k(Class<? extends a0> cls) {
        o proxyMediator = this.a.get(cls);
        if (proxyMediator != null) {
            return proxyMediator;
        }
        throw new RealmException(cls.getSimpleName() + " is not part of the schema for this Realm");
    }
}
