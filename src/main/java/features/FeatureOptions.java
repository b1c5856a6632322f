/*
 * Extends Jackson's ObjectMapper with a fluent builder that switches JSON read and write features
 * on or off. mappedFeature turns each JsonReadFeature or JsonWriteFeature into the parser or
 * generator feature that the mapper actually stores, so hasFeature reports the same state the
 * builder set. newBuilder wraps a new mapper, and toBuilder wraps a copy, so the original is left
 * as it was. The builder changes its wrapped mapper in place and returns itself for chaining.
 */
package features;

import com.fasterxml.jackson.core.Version;
import com.fasterxml.jackson.core.JsonFactory;

import com.fasterxml.jackson.core.json.JsonReadFeature;
import com.fasterxml.jackson.core.json.JsonWriteFeature;

import com.fasterxml.jackson.databind.ObjectMapper;

import com.fasterxml.jackson.databind.cfg.MapperBuilder;
import com.fasterxml.jackson.databind.cfg.PackageVersion;

public class FeatureOptions extends ObjectMapper {

	public static final long SERIAL_VERSION_UID = 1L;

	/**
	 * The builder edits the mapper held in the inherited _mapper field directly, so each call
	 * takes effect at once rather than being collected until build.
	 */
	public static class FeatureBuilder extends MapperBuilder<FeatureOptions, FeatureBuilder> {
		public FeatureBuilder(FeatureOptions options) {
			super(options);
		}

		/**
		 * @param feature
		 *            The feature
		 * @param enable
		 *            Enable or disable the given feature
		 * @return This builder
		 */
		public FeatureBuilder setFeature(JsonReadFeature feature, boolean enable) {
			// One entry point for both directions: true turns the mapped parser feature on, and
			// false turns it off.
			if (enable)
				this._mapper.enable(feature.mappedFeature());
			else
				this._mapper.disable(feature.mappedFeature());

			return this;
		}

		/**
		 * @param feature
		 *            The feature
		 * @param enable
		 *            Whether to enable or disable the given feature
		 * @return This builder
		 */
		public FeatureBuilder setFeature(JsonWriteFeature feature, boolean enable) {
			if (enable)
				this._mapper.enable(feature.mappedFeature());
			else
				this._mapper.disable(feature.mappedFeature());

			return this;
		}

		/**
		 * @param features
		 *            Features to disable
		 * @return This builder
		 */
		public FeatureBuilder disableFeatures(JsonReadFeature... features) {
			// An empty argument list leaves the mapper unchanged, while a null array or a null
			// element throws NullPointerException inside the loop.
			for (JsonReadFeature feature : features)
				this._mapper.disable(feature.mappedFeature());

			return this;
		}

		/**
		 * @param features
		 *            Features to disable
		 * @return This builder
		 */
		public FeatureBuilder disableFeatures(JsonWriteFeature... features) {
			for (JsonWriteFeature feature : features)
				this._mapper.disable(feature.mappedFeature());

			return this;
		}

		/**
		 * @param features
		 *            Features to enable
		 * @return This builder
		 */
		public FeatureBuilder enableFeatures(JsonReadFeature... features) {
			for (JsonReadFeature feature : features)
				this._mapper.enable(feature.mappedFeature());

			return this;
		}

		/**
		 * @param features
		 *            Features to enable
		 * @return This builder
		 */
		public FeatureBuilder enableFeatures(JsonWriteFeature... features) {
			for (JsonWriteFeature feature : features)
				this._mapper.enable(feature.mappedFeature());

			return this;
		}

	}

	public static FeatureBuilder newBuilder() {
		return new FeatureBuilder(new FeatureOptions());
	}

	public static FeatureBuilder newBuilder(JsonFactory set) {
		return new FeatureBuilder(new FeatureOptions(set));
	}

	public FeatureOptions() {
		// Starts from a new default JsonFactory, so every feature begins at Jackson's default
		// setting.
		this(new JsonFactory());
	}

	public FeatureOptions(FeatureOptions opts) {
		super(opts);
	}

	public FeatureOptions(JsonFactory factory) {
		super(factory);
	}

	@Override
	public FeatureOptions copy() {
		// Jackson's check throws when the runtime class is not exactly FeatureOptions, so a
		// subclass must override copy rather than inherit one that would return the wrong type.
		_checkInvalidCopy(FeatureOptions.class);
		return new FeatureOptions(this);
	}

	@Override
	public JsonFactory getFactory() {
		return _jsonFactory;
	}

	/**
	 * @param feature
	 *            The given feature
	 * @return {@code true} if the feature is enabled
	 */
	public boolean hasFeature(JsonReadFeature feature) {
		return isEnabled(feature.mappedFeature());
	}

	/**
	 * @param feature
	 *            The given feature
	 * @return {@code true} if the feature is enabled
	 */
	public boolean hasFeature(JsonWriteFeature feature) {
		return isEnabled(feature.mappedFeature());
	}

	public FeatureBuilder toBuilder() {
		// The builder works on a copy, so feature changes made through it leave this instance
		// unchanged.
		return new FeatureBuilder(copy());
	}

	@Override
	public Version version() {
		return PackageVersion.VERSION;
	}
}
