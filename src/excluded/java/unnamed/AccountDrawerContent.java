package unnamed;

import com.syvatia.app.R;

/**
 * Drawer body: header, profile card, navigation column and footer, built as nested layout nodes
 * inside one root column.
 */
public final class AccountDrawerContent implements oQ {
    public final iQ onClose;
    public final iQ onSettings;
    public final bO searchModifier;
    public final iQ onSearch;
    public final String selectedCategory;
    public final jQ onCategorySelect;
    public final String yearLabel;
    public final jQ onYearSelect;
    public final String clubLabel;
    public final jQ onClubSelect;
    public final jQ onPlatformSelect;
    public final String userName;

    public AccountDrawerContent(iQ onClose, iQ onSettings, bO searchModifier, iQ onSearch, String selectedCategory,
                                jQ onCategorySelect, String yearLabel, jQ onYearSelect, String clubLabel,
                                jQ onClubSelect, jQ onPlatformSelect, String userName) {
        int colorsToken = AppColors.initToken;
        this.onClose = onClose;
        this.onSettings = onSettings;
        this.searchModifier = searchModifier;
        this.onSearch = onSearch;
        this.selectedCategory = selectedCategory;
        this.onCategorySelect = onCategorySelect;
        this.yearLabel = yearLabel;
        this.onYearSelect = onYearSelect;
        this.clubLabel = clubLabel;
        this.onClubSelect = onClubSelect;
        this.onPlatformSelect = onPlatformSelect;
        this.userName = userName;
    }

    @Override
    public final Object a(Object scope, Object composerArg, Object changedArg) {
        int colorsToken = AppColors.initToken;
        Rr columnScope = (Rr) scope;
        iu composer = (iu) composerArg;
        int flags = (Integer) changedArg;
        vZ.o(columnScope, "$this$ModalDrawerSheet");
        // changed is false only when bits 0 and 4 together equal exactly 16: flags 16 gives false,
        // 17 or 0 gives true.
        boolean changed = (flags & 0x11) != 16;
        int force = flags & 1;
        GQ composerImpl = (GQ) composer;
        if (composerImpl.S(force, changed)) {
            ei0 modifier = ei0.a;
            hi0 fillHeight = xO0.c(modifier, 1.0F);
            iQ onClose = this.onClose;
            boolean closeChanged = composerImpl.f(onClose);
            Object closeHandler = composerImpl.P();
            rj1 empty = hu.a;
            // The close wrapper is rebuilt only when closeChanged is true or the slot holds hu.a;
            // every later handler follows this pattern.
            if (closeChanged || closeHandler == empty) {
                closeHandler = new DrawerAction(onClose, 0);
                composerImpl.l0(closeHandler);
            }
            hi0 rootModifier = J2.B(fillHeight, (jQ) closeHandler);
            kj1 top = re.c;
            Lk start = kr.v;
            Qr rootPolicy = Or.a(top, start, composerImpl, 0);
            long rootKeyHash = composerImpl.T;
            // High and low halves of T are XORed, so 0x0000000100000002 gives 3. Every node below
            // folds its key the same way.
            int rootCompositeKey = (int) (rootKeyHash ^ rootKeyHash >>> 32);
            Xr0 rootLocals = composerImpl.l();
            hi0 rootMaterialized = tm0.U(composerImpl, rootModifier);
            Yt.j.getClass();
            // One factory serves every node created in this method.
            wu factory = Xt.b;
            composerImpl.e0();
            if (composerImpl.S) {
                composerImpl.k(factory);
            } else {
                composerImpl.o0();
            }
            // The setter keys are kept in locals because every nested node reuses them in the same
            // order: measure policy, locals, composite key, modifier.
            q8 setMeasurePolicy = Xt.f;
            up0.q(composerImpl, setMeasurePolicy, rootPolicy);
            q8 setLocalMap = Xt.e;
            up0.q(composerImpl, setLocalMap, rootLocals);
            Integer rootCompositeKeyValue = rootCompositeKey;
            q8 setCompositeKey = Xt.g;
            up0.q(composerImpl, setCompositeKey, rootCompositeKeyValue);
            C2 applyCompositeKey = Xt.h;
            up0.p(composerImpl, applyCompositeKey);
            q8 setModifier = Xt.d;
            up0.q(composerImpl, setModifier, rootMaterialized);
            if (!(1.0F > 0.0)) {
                QX.a("invalid weight; must be greater than zero");
            }
            // Only the inner column carries scrollModifier; the footer is added to the root after
            // this column is paired off.
            hi0 scrollModifier = J2.O(new a70(sn0.g(1.0F, Float.MAX_VALUE), true), J2.J(composerImpl), 14);
            Qr contentPolicy = Or.a(top, start, composerImpl, 0);
            long contentKeyHash = composerImpl.T;
            int contentCompositeKey = (int) (contentKeyHash ^ contentKeyHash >>> 32);
            Xr0 contentLocals = composerImpl.l();
            hi0 contentMaterialized = tm0.U(composerImpl, scrollModifier);
            composerImpl.e0();
            if (composerImpl.S) {
                composerImpl.k(factory);
            } else {
                composerImpl.o0();
            }
            up0.q(composerImpl, setMeasurePolicy, contentPolicy);
            up0.q(composerImpl, setLocalMap, contentLocals);
            // Nested nodes pass the composite key through bu.S instead of the two direct up0 calls
            // used for the root.
            bu.S(contentCompositeKey, composerImpl, setCompositeKey, composerImpl, applyCompositeKey);
            up0.q(composerImpl, setModifier, contentMaterialized);
            // Header row: logo and brand name
            Mk centerVertically = kr.t;
            // 24 also sets the end padding of the version label in the footer.
            float horizontalPadding = 24;
            hi0 headerPadding = J2.H(modifier, horizontalPadding, 22, 0.0F, 14, 4);
            uj1 rowStart = re.a;
            lG0 headerPolicy = kG0.a(rowStart, centerVertically, composerImpl, 48);
            long headerKeyHash = composerImpl.T;
            int headerCompositeKey = (int) (headerKeyHash ^ headerKeyHash >>> 32);
            Xr0 headerLocals = composerImpl.l();
            hi0 headerMaterialized = tm0.U(composerImpl, headerPadding);
            composerImpl.e0();
            if (composerImpl.S) {
                composerImpl.k(factory);
            } else {
                composerImpl.o0();
            }
            up0.q(composerImpl, setMeasurePolicy, headerPolicy);
            up0.q(composerImpl, setLocalMap, headerLocals);
            bu.S(headerCompositeKey, composerImpl, setCompositeKey, composerImpl, applyCompositeKey);
            up0.q(composerImpl, setModifier, headerMaterialized);
            J2.e(Dq0.v(R.drawable.vz_logo_v, composerImpl, 0), null, xO0.m(modifier, 28), null, null, 0.0F, null,
                    composerImpl, 440, 120);
            UO boldWeight = UO.m;
            long brandFontSize = In0.t(21);
            long textColor = AppColors.textPrimary;
            // 10 is reused for the brand text's start padding, the profile card's padding and the
            // spacer after the card.
            float smallSpacing = 10;
            KW0.b("cinevista", J2.H(modifier, smallSpacing, 0.0F, 0.0F, 0.0F, 14), textColor, brandFontSize, null,
                    boldWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 1597494, 0, 262056);
            // Pairs with the header row's e0.
            composerImpl.p(true);
            // Profile card: avatar, user name and settings hint
            float cornerSize = 16;
            // cornerSize feeds both the clip and the border shape, so both follow one value.
            hi0 profileClip = KeyCodeMapper.clip(xO0.f(J2.F(modifier, cornerSize, 0.0F, 2), 1.0F), fG0.b(cornerSize));
            long surfaceColor = AppColors.surface;
            hi0 profileBackground = ho.m(profileClip, surfaceColor, vZ.j);
            long outlineColor = AppColors.outline;
            hi0 profileBorder = M81.k(profileBackground, 1, outlineColor, fG0.b(cornerSize));
            iQ onSettings = this.onSettings;
            hi0 profileClickable = ty.n(profileBorder, false, null, onSettings, 15);
            // 12 also starts the name column's padding.
            float innerPadding = 12;
            hi0 profilePadding = J2.E(profileClickable, innerPadding, smallSpacing);
            lG0 profilePolicy = kG0.a(rowStart, centerVertically, composerImpl, 48);
            long profileKeyHash = composerImpl.T;
            int profileCompositeKey = (int) (profileKeyHash ^ profileKeyHash >>> 32);
            Xr0 profileLocals = composerImpl.l();
            hi0 profileMaterialized = tm0.U(composerImpl, profilePadding);
            composerImpl.e0();
            if (composerImpl.S) {
                composerImpl.k(factory);
            } else {
                composerImpl.o0();
            }
            up0.q(composerImpl, setMeasurePolicy, profilePolicy);
            up0.q(composerImpl, setLocalMap, profileLocals);
            bu.S(profileCompositeKey, composerImpl, setCompositeKey, composerImpl, applyCompositeKey);
            up0.q(composerImpl, setModifier, profileMaterialized);
            jx.t(onSettings, null, 36, surfaceColor, composerImpl, 384, 2);
            hi0 nameColumnModifier = J2.H(Sd0.B(1.0F), innerPadding, 0.0F, 0.0F, 0.0F, 14);
            Qr nameColumnPolicy = Or.a(top, start, composerImpl, 0);
            long nameKeyHash = composerImpl.T;
            int nameCompositeKey = (int) (nameKeyHash ^ nameKeyHash >>> 32);
            Xr0 nameLocals = composerImpl.l();
            hi0 nameMaterialized = tm0.U(composerImpl, nameColumnModifier);
            composerImpl.e0();
            if (composerImpl.S) {
                composerImpl.k(factory);
            } else {
                composerImpl.o0();
            }
            up0.q(composerImpl, setMeasurePolicy, nameColumnPolicy);
            up0.q(composerImpl, setLocalMap, nameLocals);
            bu.S(nameCompositeKey, composerImpl, setCompositeKey, composerImpl, applyCompositeKey);
            up0.q(composerImpl, setModifier, nameMaterialized);
            String userName = this.userName;
            // A null userName shows "Misafir" (guest).
            String displayName = userName == null ? "Misafir" : userName;
            KW0.b(displayName, null, textColor, In0.t(14), null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null,
                    null, composerImpl, 24576, 24960, 241642);
            KW0.b("Hesap ve ayarlar", null, ho.e(4288324278L), In0.t(12), null, null, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, null, composerImpl, 24966, 0, 262122);
            // Pairs with the name column's e0; the p(true) after the arrow pairs with the profile
            // row's.
            composerImpl.p(true);
            KW0.b("›", null, ho.e(4288324278L), In0.t(20), null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, null, composerImpl, 24966, 0, 262122);
            composerImpl.p(true);
            Dq0.a(composerImpl, xO0.h(modifier, smallSpacing));
            // Navigation items
            KeyCodeMapper.drawerItem(yp0.o(), "Ara", false, ho.D(modifier, this.searchModifier), this.onSearch,
                    composerImpl, 432, 0);
            uW homeIcon = AY.L();
            String category = this.selectedCategory;
            // Home, Filmler and Diziler are each marked by passing category and one literal
            // ("hepsi", "film", "dizi") to vZ.j; their PixelIterator wrappers differ only by 3, 4
            // and 5.
            boolean homeSelected = vZ.j(category, "hepsi");
            jQ onCategorySelect = this.onCategorySelect;
            boolean homeChanged = composerImpl.f(onCategorySelect);
            Object onHome = composerImpl.P();
            if (homeChanged || onHome == empty) {
                onHome = new PixelIterator(3, onCategorySelect);
                composerImpl.l0(onHome);
            }
            KeyCodeMapper.drawerItem(homeIcon, "Ana Sayfa", homeSelected, null, (iQ) onHome, composerImpl, 48, 8);
            uW moviesIcon = uz.J();
            boolean moviesSelected = vZ.j(category, "film");
            boolean moviesChanged = composerImpl.f(onCategorySelect);
            Object onMovies = composerImpl.P();
            if (moviesChanged || onMovies == empty) {
                onMovies = new PixelIterator(4, onCategorySelect);
                composerImpl.l0(onMovies);
            }
            KeyCodeMapper.drawerItem(moviesIcon, "Filmler", moviesSelected, null, (iQ) onMovies, composerImpl, 48, 8);
            uW seriesIcon = qn0.u();
            boolean seriesSelected = vZ.j(category, "dizi");
            boolean seriesChanged = composerImpl.f(onCategorySelect);
            Object onSeries = composerImpl.P();
            if (seriesChanged || onSeries == empty) {
                onSeries = new PixelIterator(5, onCategorySelect);
                composerImpl.l0(onSeries);
            }
            KeyCodeMapper.drawerItem(seriesIcon, "Diziler", seriesSelected, null, (iQ) onSeries, composerImpl, 48, 8);
            // Section headers only separate groups and carry no handler.
            KeyCodeMapper.sectionHeader("GÖZ AT", composerImpl, 6);
            uW yearsIcon = G71.t();
            // Years and countries are marked whenever their label is non-null, whatever its value.
            boolean yearSelected = this.yearLabel != null;
            jQ onYearSelect = this.onYearSelect;
            boolean yearsChanged = composerImpl.f(onYearSelect);
            Object onYears = composerImpl.P();
            if (yearsChanged || onYears == empty) {
                onYears = new PixelIterator(6, onYearSelect);
                composerImpl.l0(onYears);
            }
            KeyCodeMapper.drawerItem(yearsIcon, "Yıllar", yearSelected, null, (iQ) onYears, composerImpl, 48, 8);
            uW countriesIcon = qn0.t();
            boolean countrySelected = this.clubLabel != null;
            jQ onClubSelect = this.onClubSelect;
            boolean countriesChanged = composerImpl.f(onClubSelect);
            Object onCountries = composerImpl.P();
            if (countriesChanged || onCountries == empty) {
                onCountries = new PixelIterator(7, onClubSelect);
                composerImpl.l0(onCountries);
            }
            KeyCodeMapper.drawerItem(countriesIcon, "Ülkeler", countrySelected, null, (iQ) onCountries, composerImpl,
                    48, 8);
            uW platformsIcon = ty.y();
            jQ onPlatformSelect = this.onPlatformSelect;
            boolean platformsChanged = composerImpl.f(onPlatformSelect);
            Object onPlatforms = composerImpl.P();
            if (platformsChanged || onPlatforms == empty) {
                // Platformlar, Favorilerim, Listelerim and İzlediklerim all wrap onPlatformSelect;
                // only the PixelIterator number (12, 13, 1, 2) tells them apart.
                onPlatforms = new PixelIterator(12, onPlatformSelect);
                composerImpl.l0(onPlatforms);
            }
            KeyCodeMapper.drawerItem(platformsIcon, "Platformlar", false, null, (iQ) onPlatforms, composerImpl, 432, 8);
            KeyCodeMapper.sectionHeader("BENİM", composerImpl, 6);
            uW favoritesIcon = jx.P();
            // Keyed on onPlatformSelect as well, so a new callback rebuilds all four wrappers.
            boolean favoritesChanged = composerImpl.f(onPlatformSelect);
            Object onFavorites = composerImpl.P();
            if (favoritesChanged || onFavorites == empty) {
                onFavorites = new PixelIterator(13, onPlatformSelect);
                composerImpl.l0(onFavorites);
            }
            KeyCodeMapper.drawerItem(favoritesIcon, "Favorilerim", false, null, (iQ) onFavorites, composerImpl, 432, 8);
            uW listsIcon = qn0.v();
            boolean listsChanged = composerImpl.f(onPlatformSelect);
            Object onLists = composerImpl.P();
            if (listsChanged || onLists == empty) {
                onLists = new PixelIterator(1, onPlatformSelect);
                composerImpl.l0(onLists);
            }
            KeyCodeMapper.drawerItem(listsIcon, "Listelerim", false, null, (iQ) onLists, composerImpl, 432, 8);
            uW watchedIcon = ty.A();
            boolean watchedChanged = composerImpl.f(onPlatformSelect);
            Object onWatched = composerImpl.P();
            if (watchedChanged || onWatched == empty) {
                onWatched = new PixelIterator(2, onPlatformSelect);
                composerImpl.l0(onWatched);
            }
            KeyCodeMapper.drawerItem(watchedIcon, "İzlediklerim", false, null, (iQ) onWatched, composerImpl, 432, 8);
            // 8 also sets the footer row's padding.
            float bottomSpacing = 8;
            Dq0.a(composerImpl, xO0.h(modifier, bottomSpacing));
            // Pairs with the content column's e0; the footer below belongs to the root.
            composerImpl.p(true);
            // Footer: divider, settings entry and version label
            M81.d(J2.F(modifier, 20, 0.0F, 2), 0.0F, outlineColor, composerImpl, 6, 2);
            hi0 footerPadding = J2.F(modifier, 0.0F, bottomSpacing, 1);
            lG0 footerPolicy = kG0.a(rowStart, centerVertically, composerImpl, 48);
            long footerKeyHash = composerImpl.T;
            int footerCompositeKey = (int) (footerKeyHash ^ footerKeyHash >>> 32);
            Xr0 footerLocals = composerImpl.l();
            hi0 footerMaterialized = tm0.U(composerImpl, footerPadding);
            composerImpl.e0();
            if (composerImpl.S) {
                composerImpl.k(factory);
            } else {
                composerImpl.o0();
            }
            up0.q(composerImpl, setMeasurePolicy, footerPolicy);
            up0.q(composerImpl, setLocalMap, footerLocals);
            bu.S(footerCompositeKey, composerImpl, setCompositeKey, composerImpl, applyCompositeKey);
            up0.q(composerImpl, setModifier, footerMaterialized);
            // Ayarlar reuses onSettings, the same callback as the profile card click.
            KeyCodeMapper.drawerItem(up0.k(), "Ayarlar", false, Sd0.B(1.0F), onSettings, composerImpl, 432, 0);
            String versionLabel = "v".concat(JR0.x0("0.9.3", '-', "0.9.3"));
            long versionColor = ho.e(4285231749L);
            long versionFontSize = In0.t(12);
            KW0.b(versionLabel, J2.H(modifier, 0.0F, 0.0F, horizontalPadding, 0.0F, 11), versionColor,
                    versionFontSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl,
                    25008, 0, 262120);
            // The first pairs with the footer row, the last with the root column: six e0 calls,
            // six p(true) calls.
            composerImpl.p(true);
            composerImpl.p(true);
        } else {
            composerImpl.V();
        }
        return K21.a;
    }
}
