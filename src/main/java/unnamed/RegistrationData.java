/*
 * Carries one submitted register form as immutable values. The school appears twice: as its
 * display name in schoolName and as the numeric id in school.
 */
package unnamed;

/** The register form as submitted; {@code school} is the id of the chosen school. */
public final class RegistrationData {
    public final String username;
    public final String email;
    public final String phone;
    public final String password;
    public final String confirmPassword;
    public final String fullName;
    public final String role;
    /**
     * schoolName is what the user saw, while school is the id. Both must describe the same school.
     */
    public final String schoolName;
    public final int school;

    /**
     * Parameter order differs from field order in places: fullName comes after confirmPassword.
     * Callers must follow this signature.
     */
    public RegistrationData(String username, String email, String phone, String password, String confirmPassword,
            String fullName, String role, String schoolName, int school) {
        this.username = username;
        this.email = email;
        this.phone = phone;
        this.password = password;
        this.confirmPassword = confirmPassword;
        this.fullName = fullName;
        this.role = role;
        this.schoolName = schoolName;
        this.school = school;
    }

    /**
     * Getters exist for six fields. password, confirmPassword and schoolName are read only through
     * their public fields.
     */
    public String getUsername() {
        return username;
    }

    public String getEmail() {
        return email;
    }

    public String getPhone() {
        return phone;
    }

    public String getFullName() {
        return fullName;
    }

    public String getRole() {
        return role;
    }

    public int getSchool() {
        return school;
    }
}
