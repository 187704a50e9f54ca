package unnamed;

/** Diagnostics of a profile install (ProfileInstaller.DiagnosticsCallback). */
public interface InstallDiagnostics {
    void onInstallResult(int resultCode, Object data);

    void onDiagnosticCompressed();
}
