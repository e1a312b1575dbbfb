/*
 * Android view model holding two Lazy values, one built from UniqueUserIdFactory for the
 * "@"-prefixed unique id and one from ParseRepositoryFactory. A static block records Kotlin
 * property references for three delegated properties. The constructor passes the application to
 * the superclass before rejecting a null one.
 */
package app.home.share;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import e.d.b.b.g.a.jj1;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

public final class PromoViewModel extends AndroidViewModel {
    /**
     * Filled in declaration order: index 0 is the user id, 1 the promotion list and 2 the
     * repository reference.
     */
    public static final KProperty[] $$delegatedProperties;
    /**
     * Field initializers run right after super(application) and before the null check, so this
     * Lazy exists even when construction then throws.
     */
    public final Lazy userUniqueId = jj1.a(UniqueUserIdFactory.INSTANCE);
    public final Lazy parseRepository;

    // Metadata of the lazily delegated properties
    static {
        PropertyReference1Impl userIdProperty = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(PromoViewModel.class), "mUserUniqueId", "getMUserUniqueId()Ljava/lang/String;");
        Reflection.property1(userIdProperty);
        PropertyReference1Impl promoListProperty = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(PromoViewModel.class), "mTTTortaRixUserList", "getMTTTortaRixUserList()Landroidx/lifecycle/MutableLiveData;");
        Reflection.property1(promoListProperty);
        PropertyReference1Impl repositoryProperty = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(PromoViewModel.class), "mParseRepository", "getMParseRepository()Lcom/fenrotra/repository/ParseRepository;");
        Reflection.property1(repositoryProperty);
        $$delegatedProperties = new KProperty[]{userIdProperty, promoListProperty, repositoryProperty};
    }

    public PromoViewModel(Application application) {
        super(application);
        // The check follows super(application), so the superclass has already received the null by
        // the time this throws.
        if (application == null) {
            Intrinsics.checkParameterIsNotNull(null, "application");
            throw null;
        }
        jj1.a(LikePromotionListFactory.INSTANCE);
        this.parseRepository = jj1.a(ParseRepositoryFactory.INSTANCE);
    }
}
