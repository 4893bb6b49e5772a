/*
 * Fixed list of lowercase codes. An underscore joins a subdivision to its country's code, as in
 * gb_sc or ca_qc.
 */
package org.aldarel.calendar.holidays;

/**
 * Codes of the countries and territories that have public holiday settings and a
 * generated_symbol_country_<code> symbol. The regions world, europe and america have settings of
 * their own.
 */
public final class CountryCodes {
	/**
	 * Entries are sorted, and each subdivision follows its parent, so ca_qc comes right after ca
	 * and gb_eaw right after gb.
	 */
	public static final String[] ALL = {
		"ad", "ae", "af", "ag", "al", "am", "ao", "aq", "ar", "at", "au", "az", "ba", "bb", "bd",
		"be", "bf", "bg", "bh", "bi", "bj", "bm", "bn", "bo", "br", "bs", "bt", "bw", "by", "bz",
		"ca", "ca_qc", "cd", "cf", "cg", "ch", "ci", "ck", "cl", "cm", "cn", "cn_hk", "cn_mo",
		"co", "cr", "cu", "cv", "cy", "cz", "de", "dj", "dk", "dk_gl", "dm", "do", "dz", "ec",
		"ee", "eg", "eh", "er", "es", "et", "eu", "fi", "fj", "fm", "fr", "ga", "gb", "gb_eaw",
		"gb_ni", "gb_sc", "gd", "ge", "gh", "gm", "gn", "gq", "gr", "gt", "gw", "gy", "hn", "hr",
		"ht", "hu", "id", "ie", "il", "in", "iq", "ir", "is", "it", "jm", "jo", "jp", "ke", "kg",
		"kh", "ki", "km", "kn", "kp", "kr", "kw", "kz", "la", "lb", "lc", "li", "lk", "lr", "ls",
		"lt", "lu", "lv", "ly", "ma", "mc", "md", "me", "mg", "mh", "mk", "ml", "mm", "mn", "mp",
		"mr", "ms", "mt", "mu", "mv", "mw", "mx", "my", "mz", "na", "ne", "ng", "ni", "nl", "no",
		"np", "nr", "nu", "nz", "om", "pa", "pe", "pg", "ph", "pk", "pl", "pr", "ps", "pt", "pw",
		"py", "qa", "ro", "rs", "ru", "rw", "sa", "sb", "sc", "sd", "se", "sg", "si", "sk", "sl",
		"sm", "sn", "so", "sr", "ss", "st", "sv", "sy", "sz", "td", "tg", "th", "tj", "tl", "tm",
		"tn", "to", "tp", "tr", "tt", "tv", "tw", "tz", "ua", "ug", "us", "uy", "uz", "va", "vc",
		"ve", "vn", "vu", "ws", "ye", "yu", "za", "zm", "zw"
	};
}
