package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * Kategorize edilmiş karakter registry'si
 */
public abstract class CharacterCatalog {

    /**
     * Three categories of 20 entries each. This field must stay above the static block, because
     * that block reads it during class initialization.
     */
    public static final List<CharacterCategory> categories = ListBuilders.ofArray(new CharacterCategory[]{createCategory("Erkek karakterler",
            new Eq0("walter","Walter White"),
            new Eq0("jesse","Jesse Pinkman"),
            new Eq0("saul","Saul Goodman"),
            new Eq0("michael","Michael Scott"),
            new Eq0("dwight","Dwight Schrute"),
            new Eq0("shelby","Thomas Shelby"),
            new Eq0("soprano","Tony Soprano"),
            new Eq0("profesor","Profesör"),
            new Eq0("jonsnow","Jon Snow"),
            new Eq0("tyrion","Tyrion Lannister"),
            new Eq0("sheldon","Sheldon Cooper"),
            new Eq0("joey","Joey Tribbiani"),
            new Eq0("house","Dr. House"),
            new Eq0("dexter","Dexter"),
            new Eq0("sherlock","Sherlock"),
            new Eq0("joker","Joker"),
            new Eq0("tony","Tony Stark"),
            new Eq0("sparrow","Jack Sparrow"),
            new Eq0("harry","Harry Potter"),
            new Eq0("neo","Neo")
        ), createCategory("Kadın karakterler",
            new Eq0("daenerys","Daenerys"),
            new Eq0("arya","Arya Stark"),
            new Eq0("cersei","Cersei Lannister"),
            new Eq0("eleven","Eleven"),
            new Eq0("wednesday","Wednesday"),
            new Eq0("tokyo","Tokyo"),
            new Eq0("nairobi","Nairobi"),
            new Eq0("rachel","Rachel Green"),
            new Eq0("monica","Monica Geller"),
            new Eq0("phoebe","Phoebe Buffay"),
            new Eq0("pam","Pam Beesly"),
            new Eq0("penny","Penny"),
            new Eq0("carrie","Carrie Bradshaw"),
            new Eq0("meredith","Meredith Grey"),
            new Eq0("beth","Beth Harmon"),
            new Eq0("villanelle","Villanelle"),
            new Eq0("hermione","Hermione"),
            new Eq0("widow","Black Widow"),
            new Eq0("harley","Harley Quinn"),
            new Eq0("katniss","Katniss")
        ), createCategory("Çocuk ve animasyon",
            new Eq0("shrek","Shrek"),
            new Eq0("elsa","Elsa"),
            new Eq0("simba","Simba"),
            new Eq0("woody","Woody"),
            new Eq0("buzz","Buzz Işıklı"),
            new Eq0("olaf","Olaf"),
            new Eq0("po","Po"),
            new Eq0("moana","Moana"),
            new Eq0("mickey","Mickey"),
            new Eq0("sunger","Sünger Bob"),
            new Eq0("patrick","Patrick"),
            new Eq0("pikachu","Pikachu"),
            new Eq0("scooby","Scooby-Doo"),
            new Eq0("garfield","Garfield"),
            new Eq0("mcqueen","Şimşek McQueen"),
            new Eq0("incredible","Bay İnanılmaz"),
            new Eq0("gru","Gru"),
            new Eq0("stitch","Stitch"),
            new Eq0("rapunzel","Rapunzel"),
            new Eq0("miles","Miles Morales")
        )});

    public static final LinkedHashMap<String,CharacterEntry> byKey;

    static {
        // Entries are flattened in category order, then in listed order within each category.
        ArrayList<CharacterEntry> arrayList = new ArrayList<>();
        for (CharacterCategory category : categories){
            CollectionAdds.addAll(arrayList, category.characters);
        }
        int capacity = MapSizing.capacityFor(CollectionSizing.sizeOrDefault(arrayList, 10));
        // The capacity is never below 16. A LinkedHashMap keeps insertion order, so iterating
        // byKey follows the catalog order.
        LinkedHashMap<String,CharacterEntry> linkedHashMap = new LinkedHashMap<>(capacity < 16 ? 16 : capacity);
        for (CharacterEntry entry : arrayList){
            // A repeated key would replace the earlier entry's value but keep its original
            // position. The keys listed here are all distinct.
            linkedHashMap.put(entry.key,entry);
        }
        byKey = linkedHashMap;
    }

    /**
     * Each pair's a and b are cast to String, so a pair holding any other type throws
     * ClassCastException. The list is sized to the number of pairs.
     */
    public static CharacterCategory createCategory(String baslik, Eq0 ... list){
        List<CharacterEntry> karakterler = new ArrayList<>(list.length);
        for (Eq0 pair : list){
            karakterler.add(new CharacterEntry((String) pair.a,(String) pair.b));
        }
        return new CharacterCategory(baslik,karakterler);
    }


}
