/*
 * Wraps one delegate and exposes only a chosen subset of its model classes, fixed at construction
 * in an unmodifiable set. Each method that takes a class or object first passes it through
 * checkSchemaHasClass, then forwards to the delegate unchanged. The schema map is the delegate's
 * map filtered to the same set, so the class set and schema map stay in step.
 */
package io.realm.internal.modules;

import io.realm.ImportFlag;
import io.realm.Realm;
import io.realm.RealmModel;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmProxyMediator;
import io.realm.internal.Row;
import io.realm.internal.Util;

import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class FilterableMediator extends RealmProxyMediator {
    public final Set<Class<? extends RealmModel>> classes;
    public final RealmProxyMediator originalMediator;

    /**
     * Classes in the collection that the delegate's getModelClasses() lacks are dropped silently.
     * With a null delegate the set stays empty, so every checkSchemaHasClass check throws.
     * Otherwise the collection must be non-null.
     */
    public FilterableMediator(RealmProxyMediator proxyMediator, Collection<Class<? extends RealmModel>> collection) {
        this.originalMediator = proxyMediator;
        HashSet hashSet = new HashSet();
        if (proxyMediator != null) {
            Set<Class<? extends RealmModel>> available = proxyMediator.getModelClasses();
            for (Class<? extends RealmModel> cls : collection) {
                if (available.contains(cls)) {
                    hashSet.add(cls);
                }
            }
        }
        this.classes = Collections.unmodifiableSet(hashSet);
    }

    @Override
    public <E extends RealmModel> E copyOrUpdate(Realm realm, E e, boolean flag, Map<RealmModel, RealmObjectProxy> map, Set<ImportFlag> set) {
        // The runtime class may be a proxy subclass, and the set matches exact classes, so it is
        // unwrapped to its model class before the check.
        checkSchemaHasClass(Util.getOriginalModelClass(e.getClass()));
        return this.originalMediator.copyOrUpdate(realm, e, flag, map, set);
    }

    @Override
    public ColumnInfo createColumnInfo(Class<? extends RealmModel> cls, OsSchemaInfo osSchemaInfo) {
        checkSchemaHasClass(cls);
        return this.originalMediator.createColumnInfo(cls, osSchemaInfo);
    }

    @Override
    public Map<Class<? extends RealmModel>, OsObjectSchemaInfo> getExpectedObjectSchemaInfoMap() {
        HashMap hashMap = new HashMap();
        // Entries whose class is outside the set are skipped; for example, a delegate listing A
        // and B with a set holding only A gives a map with just A.
        Map<Class<? extends RealmModel>, OsObjectSchemaInfo> all = this.originalMediator.getExpectedObjectSchemaInfoMap();
        for (Map.Entry<Class<? extends RealmModel>, OsObjectSchemaInfo> entry : all.entrySet()) {
            if (this.classes.contains(entry.getKey())) {
                hashMap.put(entry.getKey(), entry.getValue());
            }
        }
        // A new map is built on each call, so changes to it do not reach the delegate's map or
        // this set.
        return hashMap;
    }

    @Override
    public Set<Class<? extends RealmModel>> getModelClasses() {
        return this.classes;
    }

    @Override
    public String getSimpleClassNameImpl(Class<? extends RealmModel> cls) {
        checkSchemaHasClass(cls);
        // Forwards to getSimpleClassName rather than the Impl method, so the delegate unwraps the
        // class again before answering.
        return this.originalMediator.getSimpleClassName(cls);
    }

    @Override
    public <E extends RealmModel> E newInstance(Class<E> cls, Object obj, Row row, ColumnInfo columnInfo, boolean flag, List<String> list) {
        checkSchemaHasClass(cls);
        return this.originalMediator.newInstance(cls, obj, row, columnInfo, flag, list);
    }

    @Override
    public boolean transformerApplied() {
        // With no delegate there is nothing to prepare, so this reports true and does not make a
        // combined check fail.
        if (this.originalMediator == null) {
            return true;
        }
        return this.originalMediator.transformerApplied();
    }

    public final void checkSchemaHasClass(Class<? extends RealmModel> cls) {
        // Membership is by exact class, so a subclass not itself in the set throws here.
        if (!this.classes.contains(cls)) {
            throw new IllegalArgumentException(cls.getSimpleName() + " is not part of the schema for this Realm");
        }
    }
}
