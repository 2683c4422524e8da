package language;

import androidx.recyclerview.widget.DiffUtil;

import com.torvavel.journal.domain.models.CountryName;

import na.k_2;

public final class CountryDiffCallback extends DiffUtil.ItemCallback<Object> {
    public static final CountryDiffCallback INSTANCE = new CountryDiffCallback();

    /**
     * Contents match when name and selection agree, so a newly checked row is rebound.
     */
    @Override
    public final boolean areContentsTheSame(Object obj, Object obj2) {
        CountryName countryName = (CountryName) obj;
        CountryName countryName2 = (CountryName) obj2;
        return countryName.isSelected() == countryName2.isSelected()
                && k_2.j(countryName.getCountryName(), countryName2.getCountryName());
    }

    /**
     * Items are matched by language code.
     */
    @Override
    public final boolean areItemsTheSame(Object obj, Object obj2) {
        return k_2.j(((CountryName) obj).getLanguageCode(), ((CountryName) obj2).getLanguageCode());
    }
}
