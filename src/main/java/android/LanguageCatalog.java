/*
 * Builds one fixed, in-memory table of languages, each a NamedValue pairing a three-letter
 * lowercase code with an English display name. The table is created once, when the class is
 * initialized, and is kept in the static LANGUAGES list. Callers read entries from that list, or
 * call buildLanguages for a list of their own. Nothing in the class reads the instance fields, so
 * the table holds the same entries whatever those fields are set to.
 */
package android;

import android.app.Activity;

import java.util.ArrayList;

/**
 * Holds the language table plus two instance fields that are unrelated to it. Being final, the
 * class cannot be subclassed, so buildLanguages cannot be overridden to change the table that
 * LANGUAGES is built from.
 */
public final class LanguageCatalog {
   /**
    * Public and never assigned in this class. Its value has no effect on LANGUAGES or on
    * buildLanguages.
    */
   public Activity activity;
   /**
    * Like activity, only declared here. Whatever code sets it does so from outside this class.
    */
   public LanguageHandler handler;
   /**
    * Set once, during class initialization, by calling buildLanguages. The field is final, so it
    * can never point to a different list, but the ArrayList itself stays mutable. An add or remove
    * made through this reference is therefore seen by every reader in the process. The list is a
    * raw ArrayList, so get returns Object and the caller must cast the result to NamedValue. With
    * the entries below it holds 477 elements, at indexes 0 to 476.
    */
   public static final ArrayList LANGUAGES = buildLanguages();

   /**
    * Returns a newly allocated list on each call, filled in a fixed order, with the code as the
    * first constructor argument and the name as the second. Because each call builds a new list, a
    * caller who needs to sort or edit the table can do it on its own result and leave the shared
    * LANGUAGES list untouched. The method takes no input and has no branches, so every call yields
    * the same 477 entries in the same order.
    */
   public static ArrayList buildLanguages() {
      // Starts with the default capacity and grows as entries are added. No size is given up
      // front, so adding or removing entries below needs no matching count elsewhere in this
      // method.
      ArrayList list = new ArrayList();
      // An entry's list index is its position in this sequence, counted from zero. "aar" is index
      // 0, and the entry whose code is "eng" is index 120. Inserting or removing a line shifts the
      // index of every entry after it.
      list.add(new NamedValue("aar", "Afar"));
      list.add(new NamedValue("abk", "Abkhazian"));
      list.add(new NamedValue("ace", "Achinese"));
      list.add(new NamedValue("ach", "Acoli"));
      list.add(new NamedValue("ada", "Adangme"));
      // The escape keeps the source file plain ASCII while the stored name still holds the
      // accented letter. Names are stored exactly as written, so their capitalization is not
      // uniform. Any matching by name should ignore case.
      list.add(new NamedValue("ady", "adygh\u00e9"));
      list.add(new NamedValue("afa", "Afro"));
      list.add(new NamedValue("afh", "Afrihili"));
      list.add(new NamedValue("afr", "Afrikaans"));
      list.add(new NamedValue("ain", "Ainu"));
      list.add(new NamedValue("aka", "Akan"));
      list.add(new NamedValue("akk", "Akkadian"));
      list.add(new NamedValue("alb", "Albanian"));
      list.add(new NamedValue("ale", "Aleut"));
      list.add(new NamedValue("alg", "Algonquian"));
      // Display names are often a single word and do not have to be unique. "Southern" appears
      // here and again for "sma". Use the code, not the name, to tell entries apart.
      list.add(new NamedValue("alt", "Southern"));
      list.add(new NamedValue("amh", "Amharic"));
      // "English" is the name for three codes: this one, "eng" and "enm". A search by name that
      // stops at the first hit returns this entry, not "eng".
      list.add(new NamedValue("ang", "English"));
      list.add(new NamedValue("apa", "Apache"));
      list.add(new NamedValue("ara", "Arabic"));
      list.add(new NamedValue("arc", "Aramaic"));
      list.add(new NamedValue("arg", "Aragonese"));
      list.add(new NamedValue("arm", "Armenian"));
      list.add(new NamedValue("arn", "Araucanian"));
      list.add(new NamedValue("arp", "Arapaho"));
      list.add(new NamedValue("art", "Artificial"));
      list.add(new NamedValue("arw", "Arawak"));
      list.add(new NamedValue("asm", "Assamese"));
      list.add(new NamedValue("ast", "Asturian"));
      list.add(new NamedValue("ath", "Athapascan"));
      list.add(new NamedValue("aus", "Australian"));
      list.add(new NamedValue("ava", "Avaric"));
      list.add(new NamedValue("ave", "Avestan"));
      list.add(new NamedValue("awa", "Awadhi"));
      list.add(new NamedValue("aym", "Aymara"));
      list.add(new NamedValue("aze", "Azerbaijani"));
      list.add(new NamedValue("bad", "Banda"));
      list.add(new NamedValue("bai", "Bamileke"));
      list.add(new NamedValue("bak", "Bashkir"));
      list.add(new NamedValue("bal", "Baluchi"));
      list.add(new NamedValue("bam", "Bambara"));
      list.add(new NamedValue("ban", "Balinese"));
      list.add(new NamedValue("baq", "Basque"));
      list.add(new NamedValue("bas", "Basa"));
      list.add(new NamedValue("bat", "Baltic"));
      list.add(new NamedValue("bej", "Beja"));
      list.add(new NamedValue("bel", "Belarusian"));
      list.add(new NamedValue("bem", "Bemba"));
      list.add(new NamedValue("ben", "Bengali"));
      list.add(new NamedValue("ber", "Berber"));
      list.add(new NamedValue("bho", "Bhojpuri"));
      list.add(new NamedValue("bih", "Bihari"));
      list.add(new NamedValue("bik", "Bikol"));
      list.add(new NamedValue("bin", "Bini"));
      list.add(new NamedValue("bis", "Bislama"));
      list.add(new NamedValue("bla", "Siksika"));
      list.add(new NamedValue("bnt", "Bantu"));
      list.add(new NamedValue("bos", "Bosnian"));
      list.add(new NamedValue("bra", "Braj"));
      list.add(new NamedValue("bre", "Breton"));
      list.add(new NamedValue("btk", "Batak"));
      list.add(new NamedValue("bua", "Buriat"));
      list.add(new NamedValue("bug", "Buginese"));
      list.add(new NamedValue("bul", "Bulgarian"));
      list.add(new NamedValue("bur", "Burmese"));
      list.add(new NamedValue("byn", "Blin"));
      list.add(new NamedValue("cad", "Caddo"));
      list.add(new NamedValue("cai", "Central"));
      list.add(new NamedValue("car", "Carib"));
      list.add(new NamedValue("cat", "Catalan"));
      list.add(new NamedValue("cau", "Caucasian"));
      list.add(new NamedValue("ceb", "Cebuano"));
      list.add(new NamedValue("cel", "Celtic"));
      list.add(new NamedValue("cha", "Chamorro"));
      list.add(new NamedValue("chb", "Chibcha"));
      list.add(new NamedValue("che", "Chechen"));
      list.add(new NamedValue("chg", "Chagatai"));
      // The name for "chi" is "Chinese". The same name is reused for "zht" and "zhe" near the end
      // of the list, so there are three "Chinese" entries with different codes.
      list.add(new NamedValue("chi", "Chinese"));
      list.add(new NamedValue("chk", "Chuukese"));
      list.add(new NamedValue("chm", "Mari"));
      list.add(new NamedValue("chn", "Chinook"));
      list.add(new NamedValue("cho", "Choctaw"));
      list.add(new NamedValue("chp", "Chipewyan"));
      list.add(new NamedValue("chr", "Cherokee"));
      list.add(new NamedValue("chu", "Church"));
      list.add(new NamedValue("chv", "Chuvash"));
      list.add(new NamedValue("chy", "Cheyenne"));
      list.add(new NamedValue("cmc", "Chamic"));
      list.add(new NamedValue("cop", "Coptic"));
      list.add(new NamedValue("cor", "Cornish"));
      list.add(new NamedValue("cos", "Corsican"));
      // Four entries are named "Creoles": "cpe", "cpf", "cpp" and "crp". A picker that shows only
      // names will show four identical labels.
      list.add(new NamedValue("cpe", "Creoles"));
      list.add(new NamedValue("cpf", "Creoles"));
      list.add(new NamedValue("cpp", "Creoles"));
      list.add(new NamedValue("cre", "Cree"));
      list.add(new NamedValue("crh", "Crimean"));
      list.add(new NamedValue("crp", "Creoles"));
      list.add(new NamedValue("csb", "Kashubian"));
      list.add(new NamedValue("cus", "Cushitic"));
      list.add(new NamedValue("cze", "Czech"));
      list.add(new NamedValue("dak", "Dakota"));
      list.add(new NamedValue("dan", "Danish"));
      list.add(new NamedValue("dar", "Dargwa"));
      list.add(new NamedValue("day", "Dayak"));
      list.add(new NamedValue("del", "Delaware"));
      list.add(new NamedValue("den", "Slave"));
      list.add(new NamedValue("dgr", "Dogrib"));
      list.add(new NamedValue("din", "Dinka"));
      list.add(new NamedValue("div", "Divehi"));
      list.add(new NamedValue("doi", "Dogri"));
      list.add(new NamedValue("dra", "Dravidian"));
      list.add(new NamedValue("dua", "Duala"));
      // "dum" and "dut" are both named "Dutch". Only the code tells them apart.
      list.add(new NamedValue("dum", "Dutch"));
      list.add(new NamedValue("dut", "Dutch"));
      list.add(new NamedValue("dyu", "Dyula"));
      list.add(new NamedValue("dzo", "Dzongkha"));
      list.add(new NamedValue("efi", "Efik"));
      list.add(new NamedValue("egy", "Egyptian"));
      list.add(new NamedValue("eka", "Ekajuk"));
      list.add(new NamedValue("elx", "Elamite"));
      // Index 120. A lookup by name for "English" reaches index 17, for "ang", before it reaches
      // this entry.
      list.add(new NamedValue("eng", "English"));
      list.add(new NamedValue("enm", "English"));
      list.add(new NamedValue("epo", "Esperanto"));
      list.add(new NamedValue("est", "Estonian"));
      list.add(new NamedValue("ewe", "Ewe"));
      list.add(new NamedValue("ewo", "Ewondo"));
      list.add(new NamedValue("fan", "Fang"));
      list.add(new NamedValue("fao", "Faroese"));
      list.add(new NamedValue("fat", "Fanti"));
      list.add(new NamedValue("fij", "Fijian"));
      list.add(new NamedValue("fil", "Filipino"));
      list.add(new NamedValue("fin", "Finnish"));
      list.add(new NamedValue("fiu", "Finno"));
      list.add(new NamedValue("fon", "Fon"));
      // "fre", "frm" and "fro" all carry the name "French".
      list.add(new NamedValue("fre", "French"));
      list.add(new NamedValue("frm", "French"));
      list.add(new NamedValue("fro", "French"));
      list.add(new NamedValue("fry", "Frisian"));
      list.add(new NamedValue("ful", "Fulah"));
      list.add(new NamedValue("fur", "Friulian"));
      list.add(new NamedValue("gaa", "Ga"));
      list.add(new NamedValue("gay", "Gayo"));
      list.add(new NamedValue("gba", "Gbaya"));
      list.add(new NamedValue("gem", "Germanic"));
      list.add(new NamedValue("geo", "Georgian"));
      list.add(new NamedValue("ger", "German"));
      list.add(new NamedValue("gez", "Geez"));
      list.add(new NamedValue("gil", "Gilbertese"));
      list.add(new NamedValue("gla", "Gaelic"));
      list.add(new NamedValue("gle", "Irish"));
      list.add(new NamedValue("glg", "Galician"));
      list.add(new NamedValue("glv", "Manx"));
      // "gmh" and "goh" repeat the name "German" used by "ger".
      list.add(new NamedValue("gmh", "German"));
      list.add(new NamedValue("goh", "German"));
      list.add(new NamedValue("gon", "Gondi"));
      list.add(new NamedValue("gor", "Gorontalo"));
      list.add(new NamedValue("got", "Gothic"));
      list.add(new NamedValue("grb", "Grebo"));
      list.add(new NamedValue("grc", "Greek"));
      // This entry breaks the alphabetical order by code, because "ell" comes after "grc". It sits
      // at index 159. Code that assumes the list is sorted by code, such as a binary search, must
      // first sort a copy.
      list.add(new NamedValue("ell", "Greek"));
      list.add(new NamedValue("grn", "Guarani"));
      list.add(new NamedValue("guj", "Gujarati"));
      list.add(new NamedValue("gwi", "Gwich"));
      list.add(new NamedValue("hai", "Haida"));
      list.add(new NamedValue("hat", "Haitian"));
      list.add(new NamedValue("hau", "Hausa"));
      list.add(new NamedValue("haw", "Hawaiian"));
      list.add(new NamedValue("heb", "Hebrew"));
      list.add(new NamedValue("her", "Herero"));
      list.add(new NamedValue("hil", "Hiligaynon"));
      list.add(new NamedValue("him", "Himachali"));
      list.add(new NamedValue("hin", "Hindi"));
      list.add(new NamedValue("hit", "Hittite"));
      list.add(new NamedValue("hmn", "Hmong"));
      list.add(new NamedValue("hmo", "Hiri"));
      list.add(new NamedValue("hrv", "Croatian"));
      list.add(new NamedValue("hun", "Hungarian"));
      list.add(new NamedValue("hup", "Hupa"));
      list.add(new NamedValue("iba", "Iban"));
      list.add(new NamedValue("ibo", "Igbo"));
      list.add(new NamedValue("ice", "Icelandic"));
      list.add(new NamedValue("ido", "Ido"));
      list.add(new NamedValue("iii", "Sichuan"));
      list.add(new NamedValue("ijo", "Ijo"));
      list.add(new NamedValue("iku", "Inuktitut"));
      list.add(new NamedValue("ile", "Interlingue"));
      list.add(new NamedValue("ilo", "Iloko"));
      list.add(new NamedValue("ina", "Interlingua"));
      list.add(new NamedValue("inc", "Indic"));
      list.add(new NamedValue("ind", "Indonesian"));
      list.add(new NamedValue("ine", "Indo"));
      list.add(new NamedValue("inh", "Ingush"));
      list.add(new NamedValue("ipk", "Inupiaq"));
      list.add(new NamedValue("ira", "Iranian"));
      list.add(new NamedValue("iro", "Iroquoian"));
      list.add(new NamedValue("ita", "Italian"));
      list.add(new NamedValue("jav", "Javanese"));
      list.add(new NamedValue("jpn", "Japanese"));
      list.add(new NamedValue("jpr", "Judeo"));
      list.add(new NamedValue("jrb", "Judeo"));
      list.add(new NamedValue("kaa", "Kara"));
      list.add(new NamedValue("kab", "Kabyle"));
      list.add(new NamedValue("kac", "Kachin"));
      list.add(new NamedValue("kal", "Kalaallisut"));
      list.add(new NamedValue("kam", "Kamba"));
      list.add(new NamedValue("kan", "Kannada"));
      list.add(new NamedValue("kar", "Karen"));
      list.add(new NamedValue("kas", "Kashmiri"));
      list.add(new NamedValue("kau", "Kanuri"));
      list.add(new NamedValue("kaw", "Kawi"));
      list.add(new NamedValue("kaz", "Kazakh"));
      list.add(new NamedValue("kbd", "Kabardian"));
      list.add(new NamedValue("kha", "Khasi"));
      list.add(new NamedValue("khi", "Khoisan"));
      list.add(new NamedValue("khm", "Khmer"));
      list.add(new NamedValue("kho", "Khotanese"));
      list.add(new NamedValue("kik", "Kikuyu"));
      list.add(new NamedValue("kin", "Kinyarwanda"));
      list.add(new NamedValue("kir", "Kirghiz"));
      list.add(new NamedValue("kmb", "Kimbundu"));
      list.add(new NamedValue("kok", "Konkani"));
      list.add(new NamedValue("kom", "Komi"));
      list.add(new NamedValue("kon", "Kongo"));
      list.add(new NamedValue("kor", "Korean"));
      list.add(new NamedValue("kos", "Kosraean"));
      list.add(new NamedValue("kpe", "Kpelle"));
      list.add(new NamedValue("krc", "Karachay"));
      list.add(new NamedValue("kro", "Kru"));
      list.add(new NamedValue("kru", "Kurukh"));
      list.add(new NamedValue("kua", "Kuanyama"));
      list.add(new NamedValue("kum", "Kumyk"));
      list.add(new NamedValue("kur", "Kurdish"));
      list.add(new NamedValue("kut", "Kutenai"));
      list.add(new NamedValue("lad", "Ladino"));
      list.add(new NamedValue("lah", "Lahnda"));
      list.add(new NamedValue("lam", "Lamba"));
      list.add(new NamedValue("lao", "Lao"));
      list.add(new NamedValue("lat", "Latin"));
      list.add(new NamedValue("lav", "Latvian"));
      list.add(new NamedValue("lez", "Lezghian"));
      list.add(new NamedValue("lim", "Limburgan"));
      list.add(new NamedValue("lin", "Lingala"));
      list.add(new NamedValue("lit", "Lithuanian"));
      // A code is not formed from its name: "lol" maps to "Mongo", while "mon" maps to
      // "Mongolian". A code cannot be derived from a display name; look it up in this table.
      list.add(new NamedValue("lol", "Mongo"));
      list.add(new NamedValue("loz", "Lozi"));
      list.add(new NamedValue("ltz", "Luxembourgish"));
      list.add(new NamedValue("lua", "Luba"));
      // "lua" and "lub" both map to "Luba".
      list.add(new NamedValue("lub", "Luba"));
      list.add(new NamedValue("lug", "Ganda"));
      list.add(new NamedValue("lui", "Luiseno"));
      list.add(new NamedValue("lun", "Lunda"));
      list.add(new NamedValue("luo", "Luo"));
      list.add(new NamedValue("lus", "lushai"));
      list.add(new NamedValue("mac", "Macedonian"));
      list.add(new NamedValue("mad", "Madurese"));
      list.add(new NamedValue("mag", "Magahi"));
      list.add(new NamedValue("mah", "Marshallese"));
      list.add(new NamedValue("mai", "Maithili"));
      list.add(new NamedValue("mak", "Makasar"));
      list.add(new NamedValue("mal", "Malayalam"));
      list.add(new NamedValue("man", "Mandingo"));
      list.add(new NamedValue("mao", "Maori"));
      list.add(new NamedValue("map", "Austronesian"));
      list.add(new NamedValue("mar", "Marathi"));
      list.add(new NamedValue("mas", "Masai"));
      list.add(new NamedValue("may", "Malay"));
      list.add(new NamedValue("mdf", "Moksha"));
      list.add(new NamedValue("mdr", "Mandar"));
      list.add(new NamedValue("men", "Mende"));
      // "Irish" is the name for three codes: "gle", this one, and "sga".
      list.add(new NamedValue("mga", "Irish"));
      list.add(new NamedValue("mic", "Mi"));
      list.add(new NamedValue("min", "Minangkabau"));
      list.add(new NamedValue("mis", "Miscellaneous"));
      list.add(new NamedValue("mkh", "Mon"));
      list.add(new NamedValue("mlg", "Malagasy"));
      list.add(new NamedValue("mlt", "Maltese"));
      list.add(new NamedValue("mnc", "Manchu"));
      list.add(new NamedValue("mni", "Manipuri"));
      list.add(new NamedValue("mno", "Manobo"));
      list.add(new NamedValue("moh", "Mohawk"));
      list.add(new NamedValue("mol", "Moldavian"));
      list.add(new NamedValue("mon", "Mongolian"));
      list.add(new NamedValue("mos", "Mossi"));
      // "mwl" comes before "mul" here, so even the alphabetical part of the list is not strictly
      // ordered by code.
      list.add(new NamedValue("mwl", "Mirandese"));
      list.add(new NamedValue("mul", "Multiple"));
      list.add(new NamedValue("mun", "Munda"));
      list.add(new NamedValue("mus", "Creek"));
      list.add(new NamedValue("mwr", "Marwari"));
      list.add(new NamedValue("myn", "Mayan"));
      list.add(new NamedValue("myv", "Erzya"));
      list.add(new NamedValue("nah", "Nahuatl"));
      list.add(new NamedValue("nai", "North"));
      list.add(new NamedValue("nap", "Neapolitan"));
      list.add(new NamedValue("nau", "Nauru"));
      list.add(new NamedValue("nav", "Navajo"));
      list.add(new NamedValue("nbl", "Ndebele"));
      list.add(new NamedValue("nde", "Ndebele"));
      list.add(new NamedValue("ndo", "Ndonga"));
      list.add(new NamedValue("nds", "Low"));
      list.add(new NamedValue("nep", "Nepali"));
      list.add(new NamedValue("new", "Nepal"));
      list.add(new NamedValue("nia", "Nias"));
      list.add(new NamedValue("nic", "Niger"));
      list.add(new NamedValue("niu", "Niuean"));
      // "nno", "nob" and "nor" are all named "Norwegian".
      list.add(new NamedValue("nno", "Norwegian"));
      list.add(new NamedValue("nob", "Norwegian"));
      list.add(new NamedValue("nog", "Nogai"));
      list.add(new NamedValue("non", "Norse"));
      list.add(new NamedValue("nor", "Norwegian"));
      list.add(new NamedValue("nso", "Northern"));
      list.add(new NamedValue("nub", "Nubian"));
      list.add(new NamedValue("nwc", "Classical"));
      list.add(new NamedValue("nya", "Chichewa"));
      list.add(new NamedValue("nym", "Nyamwezi"));
      list.add(new NamedValue("nyn", "Nyankole"));
      list.add(new NamedValue("nyo", "Nyoro"));
      list.add(new NamedValue("nzi", "Nzima"));
      list.add(new NamedValue("oci", "Occitan"));
      list.add(new NamedValue("oji", "Ojibwa"));
      list.add(new NamedValue("ori", "Oriya"));
      list.add(new NamedValue("orm", "Oromo"));
      list.add(new NamedValue("osa", "Osage"));
      list.add(new NamedValue("oss", "Ossetian"));
      // "Turkish" is also the name for "tur", so there are two "Turkish" entries.
      list.add(new NamedValue("ota", "Turkish"));
      list.add(new NamedValue("oto", "Otomian"));
      list.add(new NamedValue("paa", "Papuan"));
      list.add(new NamedValue("pag", "Pangasinan"));
      list.add(new NamedValue("pal", "Pahlavi"));
      list.add(new NamedValue("pam", "Pampanga"));
      list.add(new NamedValue("pan", "Panjabi"));
      list.add(new NamedValue("pap", "Papiamento"));
      list.add(new NamedValue("pau", "Palauan"));
      // "peo" and "per" share the name "Persian".
      list.add(new NamedValue("peo", "Persian"));
      list.add(new NamedValue("per", "Persian"));
      list.add(new NamedValue("phi", "Philippine"));
      list.add(new NamedValue("phn", "Phoenician"));
      list.add(new NamedValue("pli", "Pali"));
      list.add(new NamedValue("pol", "Polish"));
      list.add(new NamedValue("pon", "Pohnpeian"));
      list.add(new NamedValue("por", "Portuguese"));
      list.add(new NamedValue("pra", "Prakrit"));
      // Stored with a c-cedilla, written as an escape so the source stays ASCII.
      list.add(new NamedValue("pro", "Proven\u00e7al"));
      list.add(new NamedValue("pus", "Pushto"));
      list.add(new NamedValue("que", "Quechua"));
      list.add(new NamedValue("raj", "Rajasthani"));
      list.add(new NamedValue("rap", "Rapanui"));
      list.add(new NamedValue("rar", "Rarotongan"));
      list.add(new NamedValue("roa", "Romance"));
      list.add(new NamedValue("roh", "Raeto"));
      list.add(new NamedValue("rom", "Romany"));
      list.add(new NamedValue("run", "Rundi"));
      list.add(new NamedValue("rup", "Aromanian"));
      list.add(new NamedValue("rus", "Russian"));
      list.add(new NamedValue("sad", "Sandawe"));
      list.add(new NamedValue("sag", "Sango"));
      list.add(new NamedValue("sah", "Yakut"));
      list.add(new NamedValue("sai", "South"));
      list.add(new NamedValue("sal", "Salishan"));
      list.add(new NamedValue("sam", "Samaritan"));
      list.add(new NamedValue("san", "Sanskrit"));
      list.add(new NamedValue("sas", "Sasak"));
      list.add(new NamedValue("sat", "Santali"));
      list.add(new NamedValue("scc", "Serbian"));
      list.add(new NamedValue("scn", "Sicilian"));
      list.add(new NamedValue("sco", "Scots"));
      list.add(new NamedValue("sel", "Selkup"));
      list.add(new NamedValue("sem", "Semitic"));
      list.add(new NamedValue("sga", "Irish"));
      list.add(new NamedValue("sgn", "Sign"));
      list.add(new NamedValue("shn", "Shan"));
      list.add(new NamedValue("sid", "Sidamo"));
      list.add(new NamedValue("sin", "Sinhalese"));
      list.add(new NamedValue("sio", "Siouan"));
      list.add(new NamedValue("sit", "Sino"));
      list.add(new NamedValue("sla", "Slavic"));
      list.add(new NamedValue("slo", "Slovak"));
      list.add(new NamedValue("slv", "Slovenian"));
      list.add(new NamedValue("sma", "Southern"));
      list.add(new NamedValue("sme", "Northern"));
      list.add(new NamedValue("smi", "Sami"));
      list.add(new NamedValue("smj", "Lule"));
      list.add(new NamedValue("smn", "Inari"));
      list.add(new NamedValue("smo", "Samoan"));
      list.add(new NamedValue("sms", "Skolt"));
      list.add(new NamedValue("sna", "Shona"));
      list.add(new NamedValue("snd", "Sindhi"));
      list.add(new NamedValue("snk", "Soninke"));
      list.add(new NamedValue("sog", "Sogdian"));
      list.add(new NamedValue("som", "Somali"));
      list.add(new NamedValue("son", "Songhai"));
      list.add(new NamedValue("sot", "Sotho"));
      list.add(new NamedValue("spa", "Spanish"));
      list.add(new NamedValue("srd", "Sardinian"));
      list.add(new NamedValue("srr", "Serer"));
      list.add(new NamedValue("ssa", "Nilo"));
      list.add(new NamedValue("ssw", "Swati"));
      list.add(new NamedValue("suk", "Sukuma"));
      list.add(new NamedValue("sun", "Sundanese"));
      list.add(new NamedValue("sus", "Susu"));
      list.add(new NamedValue("sux", "Sumerian"));
      list.add(new NamedValue("swa", "Swahili"));
      list.add(new NamedValue("swe", "Swedish"));
      list.add(new NamedValue("syr", "Syriac"));
      list.add(new NamedValue("tah", "Tahitian"));
      list.add(new NamedValue("tai", "Tai"));
      list.add(new NamedValue("tam", "Tamil"));
      list.add(new NamedValue("tat", "Tatar"));
      list.add(new NamedValue("tel", "Telugu"));
      list.add(new NamedValue("tem", "Timne"));
      list.add(new NamedValue("ter", "Tereno"));
      list.add(new NamedValue("tet", "Tetum"));
      list.add(new NamedValue("tgk", "Tajik"));
      list.add(new NamedValue("tgl", "Tagalog"));
      list.add(new NamedValue("tha", "Thai"));
      list.add(new NamedValue("tib", "Tibetan"));
      list.add(new NamedValue("tig", "Tigre"));
      list.add(new NamedValue("tir", "Tigrinya"));
      list.add(new NamedValue("tiv", "Tiv"));
      list.add(new NamedValue("tkl", "Tokelau"));
      list.add(new NamedValue("tlh", "Klingon"));
      list.add(new NamedValue("tli", "Tlingit"));
      list.add(new NamedValue("tmh", "Tamashek"));
      // "tog" and "ton" are both named "Tonga".
      list.add(new NamedValue("tog", "Tonga"));
      list.add(new NamedValue("ton", "Tonga"));
      list.add(new NamedValue("tpi", "Tok"));
      list.add(new NamedValue("tsi", "Tsimshian"));
      list.add(new NamedValue("tsn", "Tswana"));
      list.add(new NamedValue("tso", "Tsonga"));
      list.add(new NamedValue("tuk", "Turkmen"));
      list.add(new NamedValue("tum", "Tumbuka"));
      list.add(new NamedValue("tup", "Tupi"));
      list.add(new NamedValue("tur", "Turkish"));
      list.add(new NamedValue("tut", "Altaic"));
      list.add(new NamedValue("tvl", "Tuvalu"));
      list.add(new NamedValue("twi", "Twi"));
      list.add(new NamedValue("tyv", "Tuvinian"));
      list.add(new NamedValue("udm", "Udmurt"));
      list.add(new NamedValue("uga", "Ugaritic"));
      list.add(new NamedValue("uig", "Uighur"));
      list.add(new NamedValue("ukr", "Ukrainian"));
      list.add(new NamedValue("umb", "Umbundu"));
      list.add(new NamedValue("und", "Undetermined"));
      list.add(new NamedValue("urd", "Urdu"));
      list.add(new NamedValue("uzb", "Uzbek"));
      list.add(new NamedValue("vai", "Vai"));
      list.add(new NamedValue("ven", "Venda"));
      list.add(new NamedValue("vie", "Vietnamese"));
      // The u-umlaut is written as an escape so the source stays ASCII. A comparison against a
      // name typed with a plain "u" will not match this entry.
      list.add(new NamedValue("vol", "Volap\u00fck"));
      list.add(new NamedValue("vot", "Votic"));
      list.add(new NamedValue("wak", "Wakashan"));
      list.add(new NamedValue("wal", "Walamo"));
      list.add(new NamedValue("war", "Waray"));
      list.add(new NamedValue("was", "Washo"));
      list.add(new NamedValue("wel", "Welsh"));
      list.add(new NamedValue("wen", "Sorbian"));
      list.add(new NamedValue("wln", "Walloon"));
      list.add(new NamedValue("wol", "Wolof"));
      list.add(new NamedValue("xal", "Kalmyk"));
      list.add(new NamedValue("xho", "Xhosa"));
      list.add(new NamedValue("yao", "Yao"));
      list.add(new NamedValue("yap", "Yapese"));
      list.add(new NamedValue("yid", "Yiddish"));
      list.add(new NamedValue("yor", "Yoruba"));
      list.add(new NamedValue("ypk", "Yupik"));
      list.add(new NamedValue("zap", "Zapotec"));
      list.add(new NamedValue("zen", "Zenaga"));
      list.add(new NamedValue("zha", "Zhuang"));
      list.add(new NamedValue("znd", "Zande"));
      list.add(new NamedValue("zul", "Zulu"));
      // The last entry of the alphabetical run, at index 469.
      list.add(new NamedValue("zun", "Zuni"));
      // From here to the end, entries are appended out of alphabetical order, at indexes 470
      // through 476. "pob" and "pom" repeat the name "Portuguese" already used by "por", so there
      // are three "Portuguese" entries in all.
      list.add(new NamedValue("rum", "Romanian"));
      list.add(new NamedValue("pob", "Portuguese"));
      list.add(new NamedValue("mne", "Montenegrin"));
      list.add(new NamedValue("zht", "Chinese"));
      list.add(new NamedValue("zhe", "Chinese"));
      list.add(new NamedValue("pom", "Portuguese"));
      // The final entry, at index 476. New entries added after it take indexes from 477 upward and
      // leave every earlier index unchanged.
      list.add(new NamedValue("ext", "Extremaduran"));
      // Handed back without being copied or wrapped. The caller owns it and may change it; for
      // LANGUAGES, that one list is shared by all readers.
      return list;
   }
}
