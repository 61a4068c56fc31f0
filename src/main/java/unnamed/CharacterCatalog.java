/*
 * Defines a fixed catalog of characters grouped into titled categories, then indexes every entry
 * by key. createCategory turns each pair of strings into an entry list, and the categories list
 * holds three such categories of twenty entries each. A static block then flattens them, in
 * category order, into a LinkedHashMap, so lookup by key is direct while iteration keeps catalog
 * order.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import kotlin.Pair;
import kotlin.collections.MapsKt;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * Kategorize edilmiş karakter registry'si
 */
public abstract class CharacterCatalog {

    /**
     * Arrays.asList gives a fixed-size list, so categories cannot be added or removed at runtime.
     * This field must stay above the static block, which reads it during class initialization.
     */
    public static final List<CharacterCategory> categories = Arrays.asList(new CharacterCategory[]{createCategory("Erkek karakterler",
            new Pair("walter","Walter White"),
            new Pair("jesse","Jesse Pinkman"),
            new Pair("saul","Saul Goodman"),
            new Pair("michael","Michael Scott"),
            new Pair("dwight","Dwight Schrute"),
            new Pair("shelby","Thomas Shelby"),
            new Pair("soprano","Tony Soprano"),
            new Pair("profesor","Profesör"),
            new Pair("jonsnow","Jon Snow"),
            new Pair("tyrion","Tyrion Lannister"),
            new Pair("sheldon","Sheldon Cooper"),
            new Pair("joey","Joey Tribbiani"),
            new Pair("house","Dr. House"),
            new Pair("dexter","Dexter"),
            new Pair("sherlock","Sherlock"),
            new Pair("joker","Joker"),
            new Pair("tony","Tony Stark"),
            new Pair("sparrow","Jack Sparrow"),
            new Pair("harry","Harry Potter"),
            new Pair("neo","Neo")
        ), createCategory("Kadın karakterler",
            new Pair("daenerys","Daenerys"),
            new Pair("arya","Arya Stark"),
            new Pair("cersei","Cersei Lannister"),
            new Pair("eleven","Eleven"),
            new Pair("wednesday","Wednesday"),
            new Pair("tokyo","Tokyo"),
            new Pair("nairobi","Nairobi"),
            new Pair("rachel","Rachel Green"),
            new Pair("monica","Monica Geller"),
            new Pair("phoebe","Phoebe Buffay"),
            new Pair("pam","Pam Beesly"),
            new Pair("penny","Penny"),
            new Pair("carrie","Carrie Bradshaw"),
            new Pair("meredith","Meredith Grey"),
            new Pair("beth","Beth Harmon"),
            new Pair("villanelle","Villanelle"),
            new Pair("hermione","Hermione"),
            new Pair("widow","Black Widow"),
            new Pair("harley","Harley Quinn"),
            new Pair("katniss","Katniss")
        ), createCategory("Çocuk ve animasyon",
            new Pair("shrek","Shrek"),
            new Pair("elsa","Elsa"),
            new Pair("simba","Simba"),
            new Pair("woody","Woody"),
            new Pair("buzz","Buzz Işıklı"),
            new Pair("olaf","Olaf"),
            new Pair("po","Po"),
            new Pair("moana","Moana"),
            new Pair("mickey","Mickey"),
            new Pair("sunger","Sünger Bob"),
            new Pair("patrick","Patrick"),
            new Pair("pikachu","Pikachu"),
            new Pair("scooby","Scooby-Doo"),
            new Pair("garfield","Garfield"),
            new Pair("mcqueen","Şimşek McQueen"),
            new Pair("incredible","Bay İnanılmaz"),
            new Pair("gru","Gru"),
            new Pair("stitch","Stitch"),
            new Pair("rapunzel","Rapunzel"),
            new Pair("miles","Miles Morales")
        )});

    /**
     * Holds all 60 entries because every shown key is distinct. A repeated key would replace the
     * earlier entry while keeping its first position in iteration order.
     */
    public static final LinkedHashMap<String,CharacterEntry> byKey;

    static {
        ArrayList<CharacterEntry> arrayList = new ArrayList<>();
        // Entries are concatenated in category order, then in entry order within each category,
        // and byKey iterates in that order.
        for (CharacterCategory category : categories){
            arrayList.addAll(category.characters);
        }
        // Sizes the map for the entry count so that all entries fit without rehashing; the floor
        // of 16 only matters for very small catalogs.
        int capacity = MapsKt.mapCapacity(arrayList.size());
        LinkedHashMap<String,CharacterEntry> linkedHashMap = new LinkedHashMap<>(capacity < 16 ? 16 : capacity);
        for (CharacterEntry entry : arrayList){
            linkedHashMap.put(entry.key,entry);
        }
        byKey = linkedHashMap;
    }

    /**
     * Each pair's first string becomes the entry key that byKey indexes, and its second is passed
     * as the other CharacterEntry argument; a component that is not a String throws
     * ClassCastException.
     */
    public static CharacterCategory createCategory(String baslik, Pair ... list){
        List<CharacterEntry> karakterler = new ArrayList<>(list.length);
        for (Pair pair : list){
            karakterler.add(new CharacterEntry((String) pair.getFirst(),(String) pair.getSecond()));
        }
        return new CharacterCategory(baslik,karakterler);
    }


}
