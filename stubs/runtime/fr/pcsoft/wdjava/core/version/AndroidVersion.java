// Stand-in for the fr.pcsoft.wdjava runtime: Android versions by API level.
package fr.pcsoft.wdjava.core.version;

public enum AndroidVersion
{
	JELLY_BEAN(16), OREO(26);

	private final int m_nApiLevel;

	AndroidVersion(int apiLevel) { m_nApiLevel = apiLevel; }

	public int getApiLevel() { return m_nApiLevel; }
}
