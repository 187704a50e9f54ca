package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.ixvelio.datadikgtk.ui.activities.RegisterActivity;

import java.util.List;
import java.util.Map;

/**
 * The register dropdowns. Kind 1 (built with the role map, key "guru" to label "GURU") stores the key
 * of the picked label in selectedRole; kind 0 (built with the school list) stores the picked school's
 * name and id. The picked label is read from the adapter view, so a filtered list still maps right.
 */
public final class DropdownItemClickListener implements AdapterView.OnItemClickListener {
    public final RegisterActivity activity;
    public final Map roles;
    public final List schools;
    public final int kind;

    public DropdownItemClickListener(RegisterActivity activity, Map roles) {
        this.activity = activity;
        this.roles = roles;
        this.schools = null;
        this.kind = 1;
    }

    /**
     * Any kind other than 1 behaves as the school dropdown.
     */
    public DropdownItemClickListener(List schools, RegisterActivity activity, int kind) {
        this.activity = activity;
        this.roles = null;
        this.schools = schools;
        this.kind = kind;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Without an adapter view, position indexes the role values or the school list directly.
        String label = String.valueOf(parent != null ? parent.getItemAtPosition(position)
                : kind == 1 ? new java.util.ArrayList<Object>(roles.values()).get(position)
                : ((School) schools.get(position)).getName());
        if (kind == 1) {
            // Roles are matched by label text; with duplicate labels the first entry in map order
            // wins.
            for (Object entry : roles.entrySet()) {
                Map.Entry role = (Map.Entry) entry;
                if (label.equals(String.valueOf(role.getValue()))) {
                    activity.selectedRole = String.valueOf(role.getKey());
                    activity.getBinding().roleLayout.setError(null);
                    return;
                }
            }
            // A label with no matching role leaves selectedRole and the field error unchanged.
            return;
        }
        // Schools are matched by name, so of two schools with one name the first listed wins.
        for (Object item : schools) {
            School school = (School) item;
            if (label.equals(school.getName())) {
                activity.selectedSchool = school.getName();
                activity.selectedSchoolId = school.getId();
                activity.getBinding().schoolLayout.setError(null);
                return;
            }
        }
    }
}
