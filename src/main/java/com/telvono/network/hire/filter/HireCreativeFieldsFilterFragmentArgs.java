/*
 * Navigation argument holder for one required CreativeFieldModel, stored under the key
 * "creativeField" in a raw HashMap. fromBundle reads the value from a Bundle and fails if the key
 * is absent. toBundle writes it back as a Parcelable or a Serializable, depending on which
 * interface the model class implements. The Builder creates new instances or copies existing ones,
 * and equals, hashCode and toString depend only on that one value.
 */
package com.telvono.network.hire.filter;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavArgs;

import com.telvono.behancefoundation.data.discover.filters.CreativeFieldModel;

import java.io.Serializable;
import java.util.HashMap;

public class HireCreativeFieldsFilterFragmentArgs implements NavArgs {
	/**
	 * Keyed by argument name. Presence of the key is tracked apart from its value, because equals
	 * compares both.
	 */
	private final HashMap arguments = new HashMap();

	private HireCreativeFieldsFilterFragmentArgs() {
	}

	@SuppressWarnings("unchecked")
	private HireCreativeFieldsFilterFragmentArgs(HashMap argumentsMap) {
		// putAll copies the entries into this instance's own map, so later setCreativeField calls
		// on a Builder do not change args already built.
		this.arguments.putAll(argumentsMap);
	}

	@NonNull
	@SuppressWarnings("unchecked")
	public static HireCreativeFieldsFilterFragmentArgs fromBundle(
			@NonNull Bundle bundle) {
		HireCreativeFieldsFilterFragmentArgs __result = new HireCreativeFieldsFilterFragmentArgs();
		// Set before reading so the app's model classes can be restored from the bundle.
		bundle.setClassLoader(HireCreativeFieldsFilterFragmentArgs.class.getClassLoader());
		if (bundle.containsKey("creativeField")) {
			CreativeFieldModel creativeField;
			// The test looks at the model class, not at the stored value. It fails with
			// UnsupportedOperationException only if the class implements neither interface.
			if (Parcelable.class.isAssignableFrom(CreativeFieldModel.class)
					|| Serializable.class
					.isAssignableFrom(CreativeFieldModel.class)) {
				// A null stored under the key passes through as null.
				creativeField = (CreativeFieldModel) bundle
						.get("creativeField");
			} else {
				throw new UnsupportedOperationException(
						CreativeFieldModel.class.getName()
								+ " must implement Parcelable or Serializable or must be an Enum.");
			}
			__result.arguments.put("creativeField", creativeField);
		} else {
			// The argument has no default value, so an absent key is an error instead of an empty
			// argument.
			throw new IllegalArgumentException(
					"Required argument \"creativeField\" is missing and does not have an android:defaultValue");
		}
		return __result;
	}

	@SuppressWarnings("unchecked")
	@Nullable
	public CreativeFieldModel getCreativeField() {
		return (CreativeFieldModel) arguments.get("creativeField");
	}

	@SuppressWarnings("unchecked")
	@NonNull
	public Bundle toBundle() {
		Bundle __result = new Bundle();
		if (arguments.containsKey("creativeField")) {
			CreativeFieldModel creativeField = (CreativeFieldModel) arguments
					.get("creativeField");
			// A null value also takes the Parcelable branch. Casting null succeeds, so null is
			// written with putParcelable whatever the model type is.
			if (Parcelable.class.isAssignableFrom(CreativeFieldModel.class)
					|| creativeField == null) {
				__result.putParcelable("creativeField",
						(Parcelable) Parcelable.class.cast(creativeField));
			} else if (Serializable.class
					.isAssignableFrom(CreativeFieldModel.class)) {
				__result.putSerializable("creativeField",
						(Serializable) Serializable.class
								.cast(creativeField));
			} else {
				throw new UnsupportedOperationException(
						CreativeFieldModel.class.getName()
								+ " must implement Parcelable or Serializable or must be an Enum.");
			}
		}
		return __result;
	}

	@Override
	public boolean equals(Object object) {
		if (this == object) {
			return true;
		}
		if (object == null || getClass() != object.getClass()) {
			return false;
		}
		HireCreativeFieldsFilterFragmentArgs that = (HireCreativeFieldsFilterFragmentArgs) object;
		// A holder missing the key never equals one that has it, even if both getters return null.
		if (arguments.containsKey("creativeField") != that.arguments
				.containsKey("creativeField")) {
			return false;
		}
		// A null-safe comparison: two null values are equal, and one null and one non-null are
		// not.
		if (getCreativeField() != null ? !getCreativeField().equals(
				that.getCreativeField()) : that.getCreativeField() != null) {
			return false;
		}
		return true;
	}

	@Override
	public int hashCode() {
		int result = 1;
		// Starts from 1, so a null value hashes to 31 * 1 + 0 = 31. Any other value gives 31 plus
		// its own hashCode.
		result = 31 * result
				+ (getCreativeField() != null ? getCreativeField().hashCode()
				: 0);
		return result;
	}

	@Override
	public String toString() {
		return "HireCreativeFieldsFilterFragmentArgs{"
				+ "creativeField=" + getCreativeField()
				+ "}";
	}

	public static class Builder {
		private final HashMap arguments = new HashMap();

		@SuppressWarnings("unchecked")
		public Builder(@NonNull CreativeFieldModel creativeField) {
			this.arguments.put("creativeField", creativeField);
		}

		@SuppressWarnings("unchecked")
		public Builder(
				@NonNull HireCreativeFieldsFilterFragmentArgs original) {
			// Copies the entries, so edits made through this builder leave the original args
			// unchanged.
			this.arguments.putAll(original.arguments);
		}

		@SuppressWarnings("unchecked")
		@NonNull
		public HireCreativeFieldsFilterFragmentArgs build() {
			// The private constructor copies the map again, so the builder can keep being changed
			// and reused after build.
			HireCreativeFieldsFilterFragmentArgs result = new HireCreativeFieldsFilterFragmentArgs(
					arguments);
			return result;
		}

		@SuppressWarnings("unchecked")
		@NonNull
		public Builder setCreativeField(@NonNull CreativeFieldModel creativeField) {
			this.arguments.put("creativeField", creativeField);
			return this;
		}

		@SuppressWarnings("unchecked")
		@Nullable
		public CreativeFieldModel getCreativeField() {
			return (CreativeFieldModel) arguments.get("creativeField");
		}
	}
}
