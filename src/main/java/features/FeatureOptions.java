package features;

import ia.b0_2;
import ia.f_2;

import pa.e_2;
import pa.g_2;

import ua.u_2;

import wa.h_2;
import wa.l_2;

public class FeatureOptions extends u_2 {

	public static final long SERIAL_VERSION_UID = 1L;

	public static class FeatureBuilder extends h_2<FeatureOptions, FeatureBuilder> {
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
		public FeatureBuilder setFeature(e_2 feature, boolean enable) {
			if (enable)
				this.a.X0(feature.mappedFeature());
			else
				this.a.P0(feature.mappedFeature());

			return this;
		}

		/**
		 * @param feature
		 *            The feature
		 * @param enable
		 *            Whether to enable or disable the given feature
		 * @return This builder
		 */
		public FeatureBuilder setFeature(g_2 feature, boolean enable) {
			if (enable)
				this.a.W0(feature.mappedFeature());
			else
				this.a.O0(feature.mappedFeature());

			return this;
		}

		/**
		 * @param features
		 *            Features to disable
		 * @return This builder
		 */
		public FeatureBuilder disableFeatures(e_2... features) {
			for (e_2 feature : features)
				this.a.P0(feature.mappedFeature());

			return this;
		}

		/**
		 * @param features
		 *            Features to disable
		 * @return This builder
		 */
		public FeatureBuilder disableFeatures(g_2... features) {
			for (g_2 feature : features)
				this.a.O0(feature.mappedFeature());

			return this;
		}

		/**
		 * @param features
		 *            Features to enable
		 * @return This builder
		 */
		public FeatureBuilder enableFeatures(e_2... features) {
			for (e_2 feature : features)
				this.a.X0(feature.mappedFeature());

			return this;
		}

		/**
		 * @param features
		 *            Features to enable
		 * @return This builder
		 */
		public FeatureBuilder enableFeatures(g_2... features) {
			for (g_2 feature : features)
				this.a.W0(feature.mappedFeature());

			return this;
		}

	}

	public static FeatureBuilder newBuilder() {
		return new FeatureBuilder(new FeatureOptions());
	}

	public static FeatureBuilder newBuilder(f_2 set) {
		return new FeatureBuilder(new FeatureOptions(set));
	}

	public FeatureOptions() {
		this(new f_2());
	}

	public FeatureOptions(FeatureOptions opts) {
		super(opts);
	}

	public FeatureOptions(f_2 factory) {
		super(factory);
	}

	@Override
	public FeatureOptions o0() {
		s(FeatureOptions.class);
		return new FeatureOptions(this);
	}

	@Override
	public f_2 h() {
		return a;
	}

	/**
	 * @param feature
	 *            The given feature
	 * @return {@code true} if the feature is enabled
	 */
	public boolean hasFeature(e_2 feature) {
		return z1(feature.mappedFeature());
	}

	/**
	 * @param feature
	 *            The given feature
	 * @return {@code true} if the feature is enabled
	 */
	public boolean hasFeature(g_2 feature) {
		return y1(feature.mappedFeature());
	}

	public FeatureBuilder toBuilder() {
		return new FeatureBuilder(o0());
	}

	@Override
	public b0_2 version() {
		return l_2.a;
	}
}
