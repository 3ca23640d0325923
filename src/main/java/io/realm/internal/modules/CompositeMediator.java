package io.realm.internal.modules;

import io.realm.ImportFlag;
import io.realm.Realm;
import io.realm.RealmModel;
import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmProxyMediator;
import io.realm.internal.Row;
import io.realm.internal.Util;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Combines several delegates into one and routes each model class to the delegate whose
 * getModelClasses() listed it.
 */
public class CompositeMediator extends RealmProxyMediator {
    public final Map<String, Class<? extends RealmModel>> internalClassNames = new HashMap();
    public final Map<Class<? extends RealmModel>, RealmProxyMediator> mediators;

    /**
     * A null or empty array gives empty maps. If two delegates list the same class, the later one
     * wins. If two different classes give the same getSimpleClassName() string, construction
     * throws.
     */
    public CompositeMediator(RealmProxyMediator... mediators) {
        HashMap hashMap = new HashMap();
        if (mediators != null) {
            for (RealmProxyMediator proxyMediator : mediators) {
                for (Class<? extends RealmModel> cls : proxyMediator.getModelClasses()) {
                    String internalName = proxyMediator.getSimpleClassName(cls);
                    Class<? extends RealmModel> existingClass = this.internalClassNames.get(internalName);
                    if (existingClass == null || existingClass.equals(cls)) {
                        hashMap.put(cls, proxyMediator);
                        this.internalClassNames.put(internalName, cls);
                    } else {
                        // hashMap.get(existingClass) names the delegate that registered the first
                        // class, for the message.
                        throw new IllegalStateException(String.format("It is not allowed for two different model classes to share the same internal name in Realm. The classes %s and %s are being included from the modules '%s' and '%s' and they share the same internal name '%s'.", existingClass, cls, hashMap.get(existingClass), proxyMediator, internalName));
                    }
                }
            }
        }
        this.mediators = Collections.unmodifiableMap(hashMap);
    }

    @Override
    public <E extends RealmModel> E copyOrUpdate(Realm realm, E e, boolean flag, Map<RealmModel, RealmObjectProxy> map, Set<ImportFlag> set) {
        // getMediator only matches exact keys, so the runtime class is passed through
        // Util.getOriginalModelClass before the lookup.
        return getMediator(Util.getOriginalModelClass(e.getClass())).copyOrUpdate(realm, e, flag, map, set);
    }

    @Override
    public ColumnInfo createColumnInfo(Class<? extends RealmModel> cls, OsSchemaInfo osSchemaInfo) {
        return getMediator(cls).createColumnInfo(cls, osSchemaInfo);
    }

    @Override
    public Map<Class<? extends RealmModel>, OsObjectSchemaInfo> getExpectedObjectSchemaInfoMap() {
        HashMap hashMap = new HashMap();
        for (RealmProxyMediator proxyMediator : this.mediators.values()) {
            hashMap.putAll(proxyMediator.getExpectedObjectSchemaInfoMap());
        }
        return hashMap;
    }

    @Override
    public Set<Class<? extends RealmModel>> getModelClasses() {
        return this.mediators.keySet();
    }

    @Override
    public String getSimpleClassNameImpl(Class<? extends RealmModel> cls) {
        // The owning delegate answers with getSimpleClassName, not getSimpleClassNameImpl.
        return getMediator(cls).getSimpleClassName(cls);
    }

    @Override
    public <E extends RealmModel> E newInstance(Class<E> cls, Object obj, Row row, ColumnInfo columnInfo, boolean flag, List<String> list) {
        return getMediator(cls).newInstance(cls, obj, row, columnInfo, flag, list);
    }

    @Override
    public boolean transformerApplied() {
        for (Map.Entry<Class<? extends RealmModel>, RealmProxyMediator> entry : this.mediators.entrySet()) {
            if (!entry.getValue().transformerApplied()) {
                return false;
            }
        }
        return true;
    }

    /**
     * An unlisted class throws RealmException, while FilterableMediator throws
     * IllegalArgumentException, so callers must catch each type separately.
     */
    public final RealmProxyMediator getMediator(Class<? extends RealmModel> cls) {
        RealmProxyMediator proxyMediator = this.mediators.get(cls);
        if (proxyMediator != null) {
            return proxyMediator;
        }
        throw new RealmException(cls.getSimpleName() + " is not part of the schema for this Realm");
    }
}
