package talraLor;

import java.awt.BorderLayout;
import java.awt.Graphics;

import javax.swing.JComponent;

//Omhult een paneel met een doorzichtige achtergrondkleur. Het paneel zelf wordt doorzichtig gemaakt
//en deze container tekent zijn achtergrondkleur, zodat Swing eerst de achtergrond eronder hertekent
//en er geen tekenfouten achterblijven.
public class AlphaContainer extends JComponent {

    private final JComponent component;

    public AlphaContainer(JComponent component) {
        this.component = component;
        setLayout(new BorderLayout());
        setOpaque(false);
        component.setOpaque(false);
        add(component);
    }

    @Override
    public void paintComponent(Graphics g) {
        g.setColor(component.getBackground());
        g.fillRect(0, 0, getWidth(), getHeight());
    }
}
